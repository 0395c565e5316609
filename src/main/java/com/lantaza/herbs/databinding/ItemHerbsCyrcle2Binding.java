/*
 * Wraps one round herb item's image and name views in final fields set once by the private
 * constructor. Both inflate overloads end in bind, which resolves image, casts the root for
 * itemContainer, resolves name, and throws a NullPointerException naming the first id it could not
 * find.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of R.layout.item_herbs_cyrcle2, the smaller round herb item. itemContainer and getRoot()
 * return the same LinearLayout.
 */
public final class ItemHerbsCyrcle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView name;

  private ItemHerbsCyrcle2Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
      @NonNull LinearLayout itemContainer, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.itemContainer = itemContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbsCyrcle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the item is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbsCyrcle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which would then return parent; the item
    // is added to parent below instead.
    View root = inflater.inflate(R.layout.item_herbs_cyrcle2, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbsCyrcle2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // itemContainer is the root itself, so it is cast rather than looked up.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, though the earlier cast for
      // itemContainer would already have failed.
      return new ItemHerbsCyrcle2Binding((LinearLayout) rootView, image, itemContainer, name);
    }
    // If image is missing, name is never looked up and id still holds R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
