/*
 * Inflates the fragment_newest layout, whose root is a LinearLayout, and keeps four of its
 * children: a connection sub-layout wrapped in a nested binding, a CustomToolbar, a RecyclerView
 * and a ShimmerFrameLayout. bind checks these in a fixed order and throws a NullPointerException
 * naming the first one that is absent. Otherwise bind builds the instance, so every field is
 * non-null once it is returned.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Custom.CustomToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentNewestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNoConnectionBinding connection;

  @NonNull
  public final CustomToolbar mCustomToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentNewestBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoConnectionBinding connection, @NonNull CustomToolbar mCustomToolbar,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.connection = connection;
    this.mCustomToolbar = mCustomToolbar;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the returned view is the layout root; when
    // attachToParent is true the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_newest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // connection is checked first, so its nested binding is built even if a later lookup fails.
      id = R.id.connection;
      View connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }
      // The raw connection view is dropped; callers get its children through this nested binding.
      LayoutNoConnectionBinding binding_connection = LayoutNoConnectionBinding.bind(connection);

      id = R.id.mCustomToolbar;
      CustomToolbar mCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mCustomToolbar == null) {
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

      // The root is cast to LinearLayout only after all four lookups; a different root type fails
      // here with ClassCastException.
      return new FragmentNewestBinding((LinearLayout) rootView, binding_connection, mCustomToolbar,
          recyclerView, shimmerViewContainer);
    }
    // Example: if recyclerView is missing, id still equals R.id.recyclerView at the break, and
    // that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
