/*
 * Gives typed access to the views of the custom_coins_dialog layout, whose root must be a
 * ConstraintLayout. inflate builds the layout and calls bind, which finds one button, one image
 * and three text views by id. clContainer is not looked up; it is the root itself, so that field
 * and getRoot() return the same object. bind throws, naming the first missing id, if any lookup
 * fails.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class CustomCoinsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPointCount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this. The same root object arrives twice, as rootView and as clContainer.
   */
  private CustomCoinsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDialog,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView imgIcon,
      @NonNull TextView txtMessage, @NonNull TextView txtPointCount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.clContainer = clContainer;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
    this.txtPointCount = txtPointCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCoinsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCoinsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attachment, if asked
    // for, happens through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.custom_coins_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCoinsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnDialog is resolved before the root is cast. A missing button is therefore reported as a
      // missing view, while a root of the wrong type raises ClassCastException only when that
      // button exists.
      id = R.id.btnDialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      // The root view itself is the container
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_point_count;
      TextView txtPointCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPointCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The second cast repeats the one used for clContainer and cannot fail at this point, since
      // the first cast already succeeded.
      return new CustomCoinsDialogBinding((ConstraintLayout) rootView, btnDialog, clContainer,
          imgIcon, txtMessage, txtPointCount, txtTitle);
    }
    // id holds the last attempted lookup, so the message names the first of btnDialog, img_icon,
    // txt_message, txt_point_count and txt_title found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
