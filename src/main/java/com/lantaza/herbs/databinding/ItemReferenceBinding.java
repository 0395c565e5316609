/*
 * Binds one numbered reference row: the LinearLayout root plus its link, order and title texts.
 * The inflate overloads inflate item_reference unattached, add it to the parent on request, and
 * call bind. bind takes the container from the root itself, then looks up the three text views in
 * turn and throws, naming the first missing id.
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

/**
 * Views of R.layout.item_reference, one numbered reference with its link. lnContainer and getRoot()
 * return the same LinearLayout.
 */
public final class ItemReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same instance as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtTitle;

  private ItemReferenceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnContainer,
      @NonNull TextView txtLink, @NonNull TextView txtOrder, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lnContainer = lnContainer;
    this.txtLink = txtLink;
    this.txtOrder = txtOrder;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the row is added manually below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // lnContainer is the root itself, so it is cast rather than looked up.
      LinearLayout lnContainer = (LinearLayout) rootView;

      // id is only assigned from here on, because the container step cannot fail.
      id = R.id.txt_link;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txt_order;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as lnContainer.
      return new ItemReferenceBinding((LinearLayout) rootView, lnContainer, txtLink, txtOrder, txtTitle);
    }
    // Reached only after a break; id names the first text view missing, checked in the order link,
    // order, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
