/*
 * Wraps a featured category block, a LinearLayout holding three views, in one object whose final
 * fields are filled once. Callers either inflate it or bind an existing view; bind checks catMore,
 * catTitle and recyclerView in that order and builds the instance only if all three are found,
 * else it throws a NullPointerException naming the missing id.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

/**
 * Views of R.layout.item_featured: a category title, its "more" link and the list of its herbs.
 */
public final class ItemFeaturedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catMore;

  @NonNull
  public final TextView catTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemFeaturedBinding(@NonNull LinearLayout rootView, @NonNull TextView catMore,
      @NonNull TextView catTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.catMore = catMore;
    this.catTitle = catTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the block is inflated detached, and it is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so root is the block itself
    // and not its parent.
    View root = inflater.inflate(R.layout.item_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.catMore;
      TextView catMore = ViewBindings.findChildViewById(rootView, id);
      if (catMore == null) {
        break missingId;
      }

      id = R.id.catTitle;
      TextView catTitle = ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list is only located here; its adapter and layout manager are not set by this class.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFeaturedBinding((LinearLayout) rootView, catMore, catTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
