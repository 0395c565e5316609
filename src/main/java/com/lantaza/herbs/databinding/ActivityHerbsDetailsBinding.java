/*
 * Binds the activity_herbs_details layout: a LinearLayout root with an ad frame, a floating action
 * button, a toolbar, a collapsing toolbar layout and four included sub-layouts. The included parts
 * are a no-connection notice, content, a slider and a shimmer placeholder. Inflation funnels into
 * bind, which checks each required view in a fixed order and throws a NullPointerException naming
 * the first one missing. Each included sub-layout is wrapped in its own binding class as soon as
 * its root is found, so its inner views are reached through the matching field, such as content or
 * layoutSlider.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityHerbsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * The four fields typed as bindings are nested bindings for included layouts, not views; call
   * getRoot on them to reach the included root view.
   */
  @NonNull
  public final LayoutNoConnectionBinding connection;

  @NonNull
  public final ContentHerbsDetailsBinding content;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LayoutSliderBinding layoutSlider;

  @NonNull
  public final ShimmerHerbsDetailsBinding shimmer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityHerbsDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull LayoutNoConnectionBinding connection, @NonNull ContentHerbsDetailsBinding content,
      @NonNull FloatingActionButton fab, @NonNull LayoutSliderBinding layoutSlider,
      @NonNull ShimmerHerbsDetailsBinding shimmer, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.ad = ad;
    this.connection = connection;
    this.content = content;
    this.fab = fab;
    this.layoutSlider = layoutSlider;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHerbsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHerbsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. Attaching, if requested, is
    // done by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_herbs_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHerbsDetailsBinding bind(@NonNull View rootView) {
    // Starts unset; each step below stores its ID before searching, which lets the error path name
    // the missing view.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.connection;
      // Included layouts are looked up as plain Views under the include's ID and only checked for
      // presence here.
      View connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }
      LayoutNoConnectionBinding binding_connection = LayoutNoConnectionBinding.bind(connection);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content sub-tree gets its own binding, built before the fab and later lookups run.
      ContentHerbsDetailsBinding binding_content = ContentHerbsDetailsBinding.bind(content);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.layout_slider;
      View layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }
      LayoutSliderBinding binding_layoutSlider = LayoutSliderBinding.bind(layoutSlider);

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      ShimmerHerbsDetailsBinding binding_shimmer = ShimmerHerbsDetailsBinding.bind(shimmer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; four of the arguments are nested bindings
      // rather than views.
      return new ActivityHerbsDetailsBinding((LinearLayout) rootView, ad, binding_connection,
          binding_content, fab, binding_layoutSlider, binding_shimmer, toolbar, toolbarLayout);
    }
    // Suppose toolbar_layout is the only absent view. Every earlier step passes, the last break
    // fires with id equal to R.id.toolbar_layout, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
