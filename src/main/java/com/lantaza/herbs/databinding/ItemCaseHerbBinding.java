/*
 * Holds typed references to the eight views of one case-herb card so callers reach them without
 * repeated lookups. Both inflate methods build the view tree and pass its root to bind, which
 * finds each child by id under that root and only then calls the private constructor. Because that
 * constructor is private and called only from bind after every null check, each instance holds all
 * eight views. A missing child stops bind with a NullPointerException naming that id, and a root
 * that is not a CardView fails at the cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

/**
 * Views of R.layout.item_case_herb: a herb row of a case whose description folds out under it.
 */
public final class ItemCaseHerbBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot(), typed as the layout's CardView root so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView txtTarget;

  private ItemCaseHerbBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clDescription,
      @NonNull ImageView itemArrow, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView itemDescription, @NonNull ImageView itemImg, @NonNull TextView itemTitle,
      @NonNull TextView txtTarget) {
    this.rootView = rootView;
    this.clDescription = clDescription;
    this.itemArrow = itemArrow;
    this.itemContainer = itemContainer;
    this.itemDescription = itemDescription;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.txtTarget = txtTarget;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseHerbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated detached, nothing is added to a view group, and
    // the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent false even when attaching, because an attaching LayoutInflater.inflate
    // returns the parent rather than the new root, and bind needs the new root; parent is still
    // passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.item_case_herb, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseHerbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_description;
      // Ids are checked in the order listed and only the first missing one is reported: with
      // item_arrow and txt_target both absent, bind stops at item_arrow and the message names only
      // that id.
      ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.txt_target;
      TextView txtTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtTarget == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a CardView.
      return new ItemCaseHerbBinding((CardView) rootView, clDescription, itemArrow, itemContainer,
          itemDescription, itemImg, itemTitle, txtTarget);
    }
    // getResourceName turns the int id still held from the failed lookup into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
