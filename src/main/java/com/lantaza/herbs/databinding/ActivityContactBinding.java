/*
 * Holds typed references to the views of the activity_contact layout: a LinearLayout root with an
 * ad area, an icon, title and subtitle texts, four text inputs and a submit button. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated tree to
 * bind. Both paths end in bind, which looks up every required child by ID and throws a
 * NullPointerException naming the first one that is absent. The constructor is private, so bind is
 * the only way to build an instance, and a returned instance has every field set.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ActivityContactBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that bind casts the
   * layout's root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adsContainer;

  @NonNull
  public final ImageView adsImg;

  @NonNull
  public final TextView adsTitle;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is left
   * null.
   */
  private ActivityContactBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adsContainer, @NonNull ImageView adsImg, @NonNull TextView adsTitle,
      @NonNull Button btnSubmit, @NonNull ImageView imgIcon, @NonNull EditText inputEmail,
      @NonNull EditText inputMessage, @NonNull EditText inputName, @NonNull EditText inputPhone,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.adsImg = adsImg;
    this.adsTitle = adsTitle;
    this.btnSubmit = btnSubmit;
    this.imgIcon = imgIcon;
    this.inputEmail = inputEmail;
    this.inputMessage = inputMessage;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached for the caller to place, for example
    // with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachment is always false here. With attachment on, inflate would return parent instead of
    // the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that after a break it still holds the ID of the view that
    // was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only a
    // full pass reaches the return inside it. Lookups run in a fixed order, so if ads_img and
    // txt_title are both absent, the message names ads_img, the earlier one.
    missingId: {
      id = R.id.ads_container;
      // Searches the root's descendants for this ID; a null result means the layout lacks the
      // view.
      ConstraintLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.ads_img;
      ImageView adsImg = ViewBindings.findChildViewById(rootView, id);
      if (adsImg == null) {
        break missingId;
      }

      id = R.id.ads_title;
      TextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new ActivityContactBinding((LinearLayout) rootView, adsContainer, adsImg, adsTitle,
          btnSubmit, imgIcon, inputEmail, inputMessage, inputName, inputPhone, txtSubtitle,
          txtTitle);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry. If the ad image
    // is absent, the message ends in id/ads_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
