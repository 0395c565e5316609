/*
 * Binds the activity_premium layout: a LinearLayout root with an upgrade button, a progress bar,
 * three text views and a CustomToolbar from this app's UI package. Both inflate overloads hand the
 * inflated root to bind. bind looks up the six children in order and throws a NullPointerException
 * naming the first ID that is absent. The private constructor is reached only after all lookups
 * succeed.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Custom.CustomToolbar;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  /**
   * Named after its layout ID, mCustomToolbar, unchanged; the other fields turn snake_case IDs
   * such as txt_price into camelCase.
   */
  @NonNull
  public final CustomToolbar mCustomToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtPrice;

  private ActivityPremiumBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpgrade,
      @NonNull CustomToolbar mCustomToolbar, @NonNull ProgressBar progressBar,
      @NonNull TextView txtContact, @NonNull TextView txtDesc, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.mCustomToolbar = mCustomToolbar;
    this.progressBar = progressBar;
    this.txtContact = txtContact;
    this.txtDesc = txtDesc;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind sees the layout's own root, then attaches to parent only on
    // request; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null result breaks out with id still set. For
    // example, if both progress_bar and txt_price are missing, only progress_bar is reported.
    missingId: {
      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.mCustomToolbar;
      // The lookup returns the type this variable declares, so a view with this ID that is not a
      // CustomToolbar fails on assignment.
      CustomToolbar mCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mCustomToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_contact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // All six lookups passed; the root must be a LinearLayout for this cast.
      return new ActivityPremiumBinding((LinearLayout) rootView, btnUpgrade, mCustomToolbar,
          progressBar, txtContact, txtDesc, txtPrice);
    }
    // The resource name of the failed ID, in package:type/entry form, completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
