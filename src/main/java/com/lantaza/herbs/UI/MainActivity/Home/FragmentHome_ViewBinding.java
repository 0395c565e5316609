/*
 * Fills the home fragment's fields from a source view: a looping pager and its indicator, two
 * recyclers, two shimmer placeholders, custom section views, an ad placeholder and a no-connection
 * panel. Every lookup goes through ButterKnife's `Utils`, which fails if the id is missing or the
 * view has another class. The no-connection panel is the only clickable view; its tap goes to the
 * fragment's `no_connection` method. `unbind` clears the fields and that listener, and works only
 * once.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Custom.CustomCatCounter;
import com.lantaza.herbs.UI.Custom.CustomFeaturedCat;
import com.lantaza.herbs.UI.Custom.CustomRecentRemedies;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.rd.PageIndicatorView;

public class FragmentHome_ViewBinding implements Unbinder {
  private FragmentHome target;

  /**
   * Kept only so `unbind` can detach the no-connection listener; the typed `ConstraintLayout`
   * lives in the fragment field.
   */
  private View noConnectionView;

  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", LoopingViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorView'", PageIndicatorView.class);
    target.bannersRecycler = Utils.findRequiredViewAsType(source, R.id.bannersRecycler, "field 'bannersRecycler'", RecyclerView.class);
    target.recentRecycler = Utils.findRequiredViewAsType(source, R.id.recentRecycler, "field 'recentRecycler'", RecyclerView.class);
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
    target.shimmer_view_slider = Utils.findRequiredViewAsType(source, R.id.shimmer_view_slider, "field 'shimmer_view_slider'", ShimmerFrameLayout.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.no_connection, "field 'no_connection' and method 'no_connection'");
    target.no_connection = Utils.castView(view, R.id.no_connection, "field 'no_connection'", ConstraintLayout.class);
    noConnectionView = view;
    // Debounced, so repeated taps on the panel in quick succession call `no_connection` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no_connection();
      }
    });
    target.txt_recent = Utils.findRequiredViewAsType(source, R.id.txt_recent, "field 'txt_recent'", TextView.class);
    // The custom section views are fetched by their layout ids and must be exactly these custom
    // classes, or the cast check fails.
    target.mCustomCatCounter = Utils.findRequiredViewAsType(source, R.id.layout_cat_counter, "field 'mCustomCatCounter'", CustomCatCounter.class);
    target.mCustomRecentRemedies = Utils.findRequiredViewAsType(source, R.id.layout_recent_remedies, "field 'mCustomRecentRemedies'", CustomRecentRemedies.class);
    target.customFeatured = Utils.findRequiredViewAsType(source, R.id.customFeatured, "field 'customFeatured'", CustomFeaturedCat.class);
    target.nativeAdPlaceHolder = Utils.findRequiredViewAsType(source, R.id.nativeAdPlaceHolder, "field 'nativeAdPlaceHolder'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FragmentHome target = this.target;
    // Guard against a second `unbind`; by then `noConnectionView` is null and would throw later
    // anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicatorView = null;
    target.bannersRecycler = null;
    target.recentRecycler = null;
    target.shimmer_view_container = null;
    target.shimmer_view_slider = null;
    target.no_connection = null;
    target.txt_recent = null;
    target.mCustomCatCounter = null;
    target.mCustomRecentRemedies = null;
    target.customFeatured = null;
    target.nativeAdPlaceHolder = null;

    // The listener holds the fragment, so it is removed before the view reference is dropped.
    noConnectionView.setOnClickListener(null);
    noConnectionView = null;
  }
}
