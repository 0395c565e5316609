/*
 * Collects the views of activity_recycler into typed fields, one of which wraps an included layout
 * in its own binding class. Each inflate overload builds the tree and defers to bind. bind looks
 * up six ids in turn and either returns a fully populated instance or throws, naming the first id
 * that was absent. Because the included layout is wrapped, callers reach its views through
 * connection and not through a raw View field here.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Custom.CustomToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * Holds the binding built from the view at R.id.connection, not the view itself, so that
   * layout's children are reached through the nested binding's own fields.
   */
  @NonNull
  public final LayoutNoConnectionBinding connection;

  @NonNull
  public final CustomToolbar mCustomToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ShimmerFrameLayout from the shimmer library; the layout must declare that class for this id,
   * or the cast on assignment in bind fails.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ActivityRecyclerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull LayoutNoConnectionBinding connection, @NonNull CustomToolbar mCustomToolbar,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.connection = connection;
    this.mCustomToolbar = mCustomToolbar;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately so that bind gets the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_recycler, parent, false);
    // A true flag with a null parent fails at addView, since the parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.connection;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }
      // Built as soon as the include root is found, so anything LayoutNoConnectionBinding.bind
      // raises surfaces before mCustomToolbar and the later ids are checked.
      LayoutNoConnectionBinding binding_connection = LayoutNoConnectionBinding.bind(connection);

      id = R.id.mCustomToolbar;
      CustomToolbar mCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mCustomToolbar == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // six lookups have succeeded.
      return new ActivityRecyclerBinding((LinearLayout) rootView, ad, binding_connection,
          mCustomToolbar, mainContent, recyclerView, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is named, for example com.lantaza.herbs:id/ad when
    // ad is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
