/*
 * Binds the remedy favourites fragment in the same way as the herb one. Its shimmer placeholder,
 * no-connection panel, result list and empty-results panel are found in the given view tree and
 * assigned to the fragment, and clicking the panel calls no_connection(). unbind() reverses every
 * assignment and detaches the click listener, and it throws if the binding was already cleared.
 */
package com.lantaza.herbs.UI.Favourites.Remedy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentRemedyFave_ViewBinding implements Unbinder {
    private FragmentRemedyFave target;

    private View view7f0901fd;

    /**
     * Pass the fragment's own root view as source; if a lookup fails, the constructor throws
     * before the later fields are set.
     */
    public FragmentRemedyFave_ViewBinding(final FragmentRemedyFave target, View source) {
        this.target = target;

        View view;
        // The placeholder uses the id shimmer_view_container2, not the shimmer_view_container id
        // bound in the herb list.
        target.shimmer_view_container2 = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container2, "field 'shimmer_view_container2'", ShimmerFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.no_connection, "field 'no_connection' and method 'no_connection'");
        target.no_connection = Utils.castView(view, R.id.no_connection, "field 'no_connection'", ConstraintLayout.class);
        view7f0901fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.no_connection();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.no_results = Utils.findRequiredViewAsType(source, R.id.no_results, "field 'no_results'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FragmentRemedyFave target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shimmer_view_container2 = null;
        target.no_connection = null;
        target.recyclerView = null;
        target.no_results = null;

        view7f0901fd.setOnClickListener(null);
        view7f0901fd = null;
    }
}
