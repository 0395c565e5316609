/*
 * Binds the slider layout, where a looping view pager, its shape indicator, a shimmer placeholder
 * and a view named linear1 sit under a ConstraintLayout root. Both inflate overloads share one
 * path into bind. bind returns a binding only when all four lookups succeed; otherwise it throws
 * and names the missing id.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.lantaza.herbs.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutSliderBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomShapePagerIndicator indicator;

  /**
   * Typed as plain View, so any view type under this id satisfies the lookup, but callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View linear1;

  @NonNull
  public final ShimmerFrameLayout shimmerViewSlider;

  @NonNull
  public final LoopingViewPager viewpager;

  /**
   * Called only from bind after all four views are found, so every field is non-null.
   */
  private LayoutSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomShapePagerIndicator indicator, @NonNull View linear1,
      @NonNull ShimmerFrameLayout shimmerViewSlider, @NonNull LoopingViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.linear1 = linear1;
    this.shimmerViewSlider = shimmerViewSlider;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the slider root is what gets bound; when attaching, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.layout_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSliderBinding bind(@NonNull View rootView) {
    // Holds whichever id is being checked, so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      CustomShapePagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linear1;
      View linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_slider;
      ShimmerFrameLayout shimmerViewSlider = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewSlider == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LoopingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutSliderBinding((ConstraintLayout) rootView, indicator, linear1,
          shimmerViewSlider, viewpager);
    }
    // Example: with the indicator present but linear1 absent, id is R.id.linear1 and the message
    // ends with id/linear1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
