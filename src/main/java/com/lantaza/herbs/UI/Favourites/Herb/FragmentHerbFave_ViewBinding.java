/*
 * Binds a fragment's views from the given view tree: the shimmer placeholder, the panel shown when
 * there is no connection, the result list and the empty-results panel. A click on the
 * no-connection panel calls the fragment's no_connection(). unbind() clears the four fields,
 * removes that listener, and throws if it is called twice.
 */
package com.lantaza.herbs.UI.Favourites.Herb;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentHerbFave_ViewBinding implements Unbinder {
    private FragmentHerbFave target;

    private View view7f0901fd;

    /**
     * There is no decor-view constructor, since a fragment has no window of its own; source should
     * be the fragment's inflated root view, which must hold every bound id.
     */
    public FragmentHerbFave_ViewBinding(final FragmentHerbFave target, View source) {
        this.target = target;

        View view;
        target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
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
        FragmentHerbFave target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shimmer_view_container = null;
        target.no_connection = null;
        target.recyclerView = null;
        target.no_results = null;

        // The listener is removed through the saved view because target.no_connection was nulled
        // just above.
        view7f0901fd.setOnClickListener(null);
        view7f0901fd = null;
    }
}
