package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

/**
 * Holds the views of the change-password layout as public final fields, set once in the private
 * constructor. New instances come only from bind, reached directly or through either inflate
 * overload. bind checks each child id in turn and throws with the name of the first one that is
 * absent.
 */
public final class ActivityChangePassBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the other fields are descendants of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText inputNewPassword;

  @NonNull
  public final EditText inputOldPassword;

  @NonNull
  public final EditText inputReEnterPassword;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChangePassBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText inputNewPassword, @NonNull EditText inputOldPassword,
      @NonNull EditText inputReEnterPassword, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.inputReEnterPassword = inputReEnterPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the new root rather than the parent; the
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives an early exit: each failed lookup breaks out with id holding the
    // wanted view's id, and the code after the block turns it into an error.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      EditText inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.input_old_password;
      EditText inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPassword == null) {
        break missingId;
      }

      id = R.id.input_reEnterPassword;
      EditText inputReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputReEnterPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ActivityChangePassBinding((LinearLayout) rootView, btnSave, inputNewPassword,
          inputOldPassword, inputReEnterPassword, toolbar);
    }
    // For example, if input_reEnterPassword is missing, the message ends with
    // com.lantaza.herbs:id/input_reEnterPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
