/*
 * Connects the herb-details screen's views to its activity. The collapsing toolbar, image pager
 * and page indicator, name and detail text blocks, nutrition layouts, gallery, fade overlay, ad
 * slot and no-connection panel are each looked up in a view tree and assigned to the activity's
 * fields. Five views also forward clicks to activity methods. One of them, references, is bound
 * only for its click and gets no field. unbind() clears the fields, then detaches the five
 * listeners through the views saved in this class, and refuses to run twice.
 */
package com.lantaza.herbs.UI.HerbDetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Custom.CustomExpandableTextView;
import com.lantaza.herbs.UI.Custom.CustomGallery;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HerbDetailsActivity_ViewBinding implements Unbinder {
    private HerbDetailsActivity target;

    /**
     * Saved listener views, one per clicked id. They let unbind() reach every clicked view,
     * including references, which the activity never holds.
     */
    private View view7f09013a;
    private View view7f090163;
    private View view7f090230;
    private View view7f0901fd;
    private View view7f0900a5;

    public HerbDetailsActivity_ViewBinding(HerbDetailsActivity target) {
        // Roots the search at the window's decor view; the content view has to be in place first,
        // or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public HerbDetailsActivity_ViewBinding(final HerbDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Fields are assigned in this order. If any id is missing, the constructor throws partway,
        // leaving earlier fields set and later ones null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", LoopingViewPager.class);
        target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorView'", PageIndicatorView.class);
        // The round image is both stored and made clickable; a tap runs target.image().
        view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'image'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", CircleImageView.class);
        view7f090163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.image();
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // The names differ here: the view is stored as attention, but its click runs disclaimer().
        view = Utils.findRequiredView(source, R.id.attention, "field 'attention' and method 'disclaimer'");
        target.attention = Utils.castView(view, R.id.attention, "field 'attention'", ImageView.class);
        view7f0900a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.disclaimer();
            }
        });
        // Likewise, the floating button is stored as fab while its click runs img_fav().
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'img_fav'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        view7f09013a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.img_fav();
            }
        });
        target.family = Utils.findRequiredViewAsType(source, R.id.family, "field 'family'", TextView.class);
        target.other_names = Utils.findRequiredViewAsType(source, R.id.other_names, "field 'other_names'", TextView.class);
        target.used_part = Utils.findRequiredViewAsType(source, R.id.used_part, "field 'used_part'", TextView.class);
        // The long text sections use the app's own CustomExpandableTextView, so a layout that
        // declares plain TextViews for these ids fails the type check.
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomExpandableTextView.class);
        target.ln_nutrition_txt = Utils.findRequiredViewAsType(source, R.id.ln_nutrition_txt, "field 'ln_nutrition_txt'", LinearLayout.class);
        target.ln_nutrition_img = Utils.findRequiredViewAsType(source, R.id.ln_nutrition_img, "field 'ln_nutrition_img'", LinearLayout.class);
        target.nutritional_value = Utils.findRequiredViewAsType(source, R.id.nutritional_value, "field 'nutritional_value'", CustomExpandableTextView.class);
        target.health_benefits = Utils.findRequiredViewAsType(source, R.id.health_benefits, "field 'health_benefits'", CustomExpandableTextView.class);
        target.other_usages = Utils.findRequiredViewAsType(source, R.id.other_usages, "field 'other_usages'", CustomExpandableTextView.class);
        target.warnings = Utils.findRequiredViewAsType(source, R.id.warnings, "field 'warnings'", CustomExpandableTextView.class);
        target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
        // Tapping the no-connection panel calls no_connection(), the same hook the favourites and
        // family screens bind.
        view = Utils.findRequiredView(source, R.id.no_connection, "field 'no_connection' and method 'no_connection'");
        target.no_connection = Utils.castView(view, R.id.no_connection, "field 'no_connection'", ConstraintLayout.class);
        view7f0901fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.no_connection();
            }
        });
        // The id layout_gallery is stored in the field mCustomGallery; the names do not match, so
        // search by id when changing the layout.
        target.mCustomGallery = Utils.findRequiredViewAsType(source, R.id.layout_gallery, "field 'mCustomGallery'", CustomGallery.class);
        target.frm_fade = Utils.findRequiredViewAsType(source, R.id.frm_fade, "field 'frm_fade'", FrameLayout.class);
        target.nativeAdPlaceHolder = Utils.findRequiredViewAsType(source, R.id.nativeAdPlaceHolder, "field 'nativeAdPlaceHolder'", FrameLayout.class);
        // Only a click is bound for references; the activity has no field for this view, and it is
        // held only in view7f090230.
        view = Utils.findRequiredView(source, R.id.references, "method 'references'");
        view7f090230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.references();
            }
        });
    }

    @Override
    public void unbind() {
        HerbDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears target before touching the fields, so a repeated call fails the null check above.
        this.target = null;

        target.toolbar = null;
        target.toolbar_layout = null;
        target.viewPager = null;
        target.indicatorView = null;
        target.image = null;
        target.name = null;
        target.attention = null;
        target.fab = null;
        target.family = null;
        target.other_names = null;
        target.used_part = null;
        target.description = null;
        target.ln_nutrition_txt = null;
        target.ln_nutrition_img = null;
        target.nutritional_value = null;
        target.health_benefits = null;
        target.other_usages = null;
        target.warnings = null;
        target.shimmer_view_container = null;
        target.no_connection = null;
        target.mCustomGallery = null;
        target.frm_fade = null;
        target.nativeAdPlaceHolder = null;

        // Listeners are removed in the order they were attached, and each view reference is
        // dropped right after its listener.
        view7f090163.setOnClickListener(null);
        view7f090163 = null;
        view7f0900a5.setOnClickListener(null);
        view7f0900a5 = null;
        view7f09013a.setOnClickListener(null);
        view7f09013a = null;
        view7f0901fd.setOnClickListener(null);
        view7f0901fd = null;
        view7f090230.setOnClickListener(null);
        view7f090230 = null;
    }
}
