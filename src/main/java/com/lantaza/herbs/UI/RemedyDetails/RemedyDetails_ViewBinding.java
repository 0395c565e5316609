/*
 * Connects the RemedyDetails activity's view fields to the views in its layout and wires two click
 * handlers, then undoes all of it in unbind. The constructor fills each field through
 * ButterKnife's Utils, which fail with an error naming the field when a required view is missing
 * or of the wrong type. The fab and btn_more views are also kept in their own fields so unbind can
 * remove their listeners after the target's fields are set to null.
 */
package com.lantaza.herbs.UI.RemedyDetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RemedyDetails_ViewBinding implements Unbinder {
  private RemedyDetails target;

  /**
   * Holds the fab view so unbind can detach its click listener.
   */
  private View view7f090136;

  /**
   * Holds the btn_more view for the same reason.
   */
  private View view7f0900bb;

  @UiThread
  public RemedyDetails_ViewBinding(RemedyDetails target) {
    // Without a given root, views are searched under the activity window's decor view, so the
    // layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemedyDetails_ViewBinding(final RemedyDetails target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    // findRequiredView and castView are separate steps here because the same view is needed both
    // as a typed field and as a click source.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'img_fav'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    view7f090136 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it after the
    // first, so one burst of taps does not run img_fav repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.img_fav();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'more'");
    target.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", TextView.class);
    view7f0900bb = view;
    // btn_more calls more() under the same debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.more();
      }
    });
    target.main_container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'main_container'", CoordinatorLayout.class);
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
    target.web_desc = Utils.findRequiredViewAsType(source, R.id.web_desc, "field 'web_desc'", WebView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.recentRecycler = Utils.findRequiredViewAsType(source, R.id.recentRecycler, "field 'recentRecycler'", RecyclerView.class);
    target.txt_recent = Utils.findRequiredViewAsType(source, R.id.txt_recent, "field 'txt_recent'", TextView.class);
    target.nativeAdPlaceHolder = Utils.findRequiredViewAsType(source, R.id.nativeAdPlaceHolder, "field 'nativeAdPlaceHolder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemedyDetails target = this.target;
    // A second unbind call throws, because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_layout = null;
    target.fab = null;
    target.btn_more = null;
    target.main_container = null;
    target.shimmer_view_container = null;
    target.web_desc = null;
    target.image = null;
    target.recentRecycler = null;
    target.txt_recent = null;
    target.nativeAdPlaceHolder = null;

    // Detaching the listeners drops their references to the activity, and nulling the fields
    // releases the views themselves.
    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
  }
}
