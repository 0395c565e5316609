/*
 * Looks up each view the family-details screen needs inside a view tree, stores it in the
 * activity's fields, and wires two clicks back to the activity's familyImg() and no_connection()
 * methods. All binding happens in the constructor, so the activity's fields are usable as soon as
 * it returns. unbind() undoes that work: it clears every field it set and detaches both listeners,
 * and it can run only once per binding.
 */
package com.lantaza.herbs.UI.FamilyDetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FamilyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind() so it can clear the fields; null afterwards marks the binding as spent.
     */
    private FamilyDetailsActivity target;

    /**
     * The two clickable views are also kept here, because unbind() nulls the activity's fields
     * before it detaches listeners and so cannot reach the views through them.
     */
    private View view7f09013f;
    private View view7f0901fd;

    public FamilyDetailsActivity_ViewBinding(FamilyDetailsActivity target) {
        // Searches the whole window from its decor view, so the activity must set its content view
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FamilyDetailsActivity_ViewBinding(final FamilyDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.familyImg, "field 'familyImg' and method 'familyImg'");
        target.familyImg = Utils.castView(view, R.id.familyImg, "field 'familyImg'", ImageView.class);
        view7f09013f = view;
        // The listener is debounced, so a burst of quick taps does not call familyImg() once per
        // tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.familyImg();
            }
        });
        target.familyTitle = Utils.findRequiredViewAsType(source, R.id.familyTitle, "field 'familyTitle'", TextView.class);
        target.familyDesc = Utils.findRequiredViewAsType(source, R.id.familyDesc, "field 'familyDesc'", TextView.class);
        target.familyHerbCount = Utils.findRequiredViewAsType(source, R.id.familyHerbCount, "field 'familyHerbCount'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.no_connection, "field 'no_connection' and method 'no_connection'");
        target.no_connection = Utils.castView(view, R.id.no_connection, "field 'no_connection'", ConstraintLayout.class);
        view7f0901fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.no_connection();
            }
        });
        target.nativeAdPlaceHolder = Utils.findRequiredViewAsType(source, R.id.nativeAdPlaceHolder, "field 'nativeAdPlaceHolder'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FamilyDetailsActivity target = this.target;
        // A second unbind() ends here and throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.shimmer_view_container = null;
        target.familyImg = null;
        target.familyTitle = null;
        target.familyDesc = null;
        target.familyHerbCount = null;
        target.recyclerView = null;
        target.no_connection = null;
        target.nativeAdPlaceHolder = null;

        view7f09013f.setOnClickListener(null);
        view7f09013f = null;
        view7f0901fd.setOnClickListener(null);
        view7f0901fd = null;
    }
}
