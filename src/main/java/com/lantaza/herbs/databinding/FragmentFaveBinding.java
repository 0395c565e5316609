/*
 * Inflates the fragment_fave layout and keeps final references to its children, so callers reach
 * each view through a field instead of a repeated search. Both inflate overloads end in bind,
 * which looks up the required children in a fixed order. If all are found, bind builds the
 * instance through the private constructor; otherwise it throws an exception naming the first
 * child it could not find. The root also serves as clContainer, and the connection child is
 * wrapped in its own nested binding.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentFaveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than a child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Nested binding for the connection child, so that included layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutNoConnectionBinding connection;

  @NonNull
  public final LinearLayout noResults;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer2;

  private FragmentFaveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer,
      @NonNull LayoutNoConnectionBinding connection, @NonNull LinearLayout noResults,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainer2) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.connection = connection;
    this.noResults = noResults;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainer2 = shimmerViewContainer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent is, so inflate returns the layout's root rather than
    // the parent, and addView then does any attaching; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than searched for; a root that is
      // not a ConstraintLayout fails here with ClassCastException before any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // id is set before every lookup so that after a break it still holds the id of the lookup
      // that failed.
      id = R.id.connection;
      View connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }
      // Only the nested binding is kept, not the raw connection view.
      LayoutNoConnectionBinding binding_connection = LayoutNoConnectionBinding.bind(connection);

      id = R.id.no_results;
      LinearLayout noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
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

      id = R.id.shimmer_view_container2;
      ShimmerFrameLayout shimmerViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer2 == null) {
        break missingId;
      }

      return new FragmentFaveBinding((ConstraintLayout) rootView, clContainer, binding_connection,
          noResults, recyclerView, shimmerViewContainer, shimmerViewContainer2);
    }
    // Example: if no_results is absent, the block exits with id equal to R.id.no_results and the
    // message carries that resource's full name; recyclerView and both shimmer containers are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
