/*
 * Gives typed access to the views of the custom_bottom_navigation layout, whose root is a
 * LinearLayout. That layout must contain three ConstraintLayout views plus three ImageView and
 * three TextView views. inflate builds the layout and hands its root to bind. bind resolves the
 * nine ids in order and either constructs the binding or throws, naming the first id it could not
 * find.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class CustomBottomNavigationBinding implements ViewBinding {
  /**
   * Returned by getRoot() as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnAccount;

  @NonNull
  public final ConstraintLayout btnHome;

  @NonNull
  public final ConstraintLayout btnNewest;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtNew;

  /**
   * Only bind calls this, after all nine lookups succeeded. Arguments are positional, so
   * reordering same-typed ones would silently swap fields.
   */
  private CustomBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnAccount, @NonNull ConstraintLayout btnHome,
      @NonNull ConstraintLayout btnNewest, @NonNull ImageView imgAccount, @NonNull ImageView imgHome,
      @NonNull ImageView imgNew, @NonNull TextView txtAccount, @NonNull TextView txtHome,
      @NonNull TextView txtNew) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnHome = btnHome;
    this.btnNewest = btnNewest;
    this.imgAccount = imgAccount;
    this.imgHome = imgHome;
    this.imgNew = imgNew;
    this.txtAccount = txtAccount;
    this.txtHome = txtHome;
    this.txtNew = txtNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws.
   */
  @NonNull
  public static CustomBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, because inflating with attach set
    // to true would return the parent, not this layout's root.
    View root = inflater.inflate(R.layout.custom_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavigationBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it identifies the missing view. For
    // example, if btn_account and btn_home exist but btn_newest does not, it holds
    // R.id.btn_newest.
    int id;
    missingId: {
      // The buttons are looked up first, so a missing button is reported ahead of any missing
      // image or text.
      id = R.id.btn_account;
      ConstraintLayout btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ConstraintLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_newest;
      ConstraintLayout btnNewest = ViewBindings.findChildViewById(rootView, id);
      if (btnNewest == null) {
        break missingId;
      }

      id = R.id.img_account;
      ImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_new;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_home;
      TextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txt_new;
      TextView txtNew = ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a wrong root type surfaces only once
      // every child was found.
      return new CustomBottomNavigationBinding((LinearLayout) rootView, btnAccount, btnHome,
          btnNewest, imgAccount, imgHome, imgNew, txtAccount, txtHome, txtNew);
    }
    // Only reached by a break, so id is always a real R.id constant whose name can be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
