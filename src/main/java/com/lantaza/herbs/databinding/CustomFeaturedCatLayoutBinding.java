/*
 * Binds the custom_featured_cat_layout layout: a LinearLayout root holding one RecyclerView found
 * by id. Both inflate overloads inflate the layout and pass its root to bind. bind returns a
 * binding only when the RecyclerView exists under the root, and otherwise throws a
 * NullPointerException with the id's resource name.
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

/**
 * View of R.layout.custom_featured_cat_layout, the list of featured category blocks.
 */
public final class CustomFeaturedCatLayoutBinding implements ViewBinding {
  /**
   * Root view, stored under the type bind casts it to and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only caller and passes a RecyclerView it has already found.
   */
  private CustomFeaturedCatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFeaturedCatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFeaturedCatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still takes layout params from the parent. addView then
    // attaches only on request and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.custom_featured_cat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFeaturedCatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // R.id.recyclerView is also looked up by FragmentCommentsBinding. Each bind searches only
      // under its own root, so the shared id does not mix the two layouts.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new CustomFeaturedCatLayoutBinding((LinearLayout) rootView, recyclerView);
    }
    // Converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
