/*
 * Exposes the card of one herb row and its four child views as typed final fields. inflate
 * produces the card and hands its root to bind; bind first casts the root for cdContainer, then
 * finds family, image, name and other_names in that order, and calls the private constructor only
 * when all are present. A wrong root type fails at that first cast, before any child is checked.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

/**
 * Views of R.layout.item_herb_list, a herb row of the search results. cdContainer and getRoot()
 * return the same CardView.
 */
public final class ItemHerbListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cdContainer;

  @NonNull
  public final TextView family;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView otherNames;

  private ItemHerbListBinding(@NonNull CardView rootView, @NonNull CardView cdContainer,
      @NonNull TextView family, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView otherNames) {
    this.rootView = rootView;
    this.cdContainer = cdContainer;
    this.family = family;
    this.image = image;
    this.name = name;
    this.otherNames = otherNames;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, since an attaching inflate returns parent instead of the card
    // that bind needs; parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_herb_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // cdContainer is the root itself, so it is cast rather than looked up.
      CardView cdContainer = (CardView) rootView;

      id = R.id.family;
      // A view with this id whose class is not a TextView fails at this assignment with
      // ClassCastException.
      TextView family = ViewBindings.findChildViewById(rootView, id);
      if (family == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other_names;
      TextView otherNames = ViewBindings.findChildViewById(rootView, id);
      if (otherNames == null) {
        break missingId;
      }

      return new ItemHerbListBinding((CardView) rootView, cdContainer, family, image, name, otherNames);
    }
    // With family present but image missing, id is R.id.image and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
