/*
 * Holds references to the activity_login layout's views: a ScrollView root, email and password
 * fields, a login button and two text links. Both inflate overloads pass the inflated root to
 * bind, which finds the five children in order and throws a NullPointerException naming the first
 * ID not found.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final TextView linkForgetPassword;

  @NonNull
  public final TextView linkSignup;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull EditText inputEmail, @NonNull EditText inputPassword,
      @NonNull TextView linkForgetPassword, @NonNull TextView linkSignup) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.linkForgetPassword = linkForgetPassword;
    this.linkSignup = linkSignup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root. A true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; the labeled block below exits early on the first null result
    // with id still pointing at it.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // Take a layout that has btn_login, input_email and input_password but lacks
      // link_forget_password: the first three steps pass and this one breaks. The message then
      // names link_forget_password, and link_signup is never searched.
      id = R.id.link_forget_password;
      TextView linkForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (linkForgetPassword == null) {
        break missingId;
      }

      id = R.id.link_signup;
      TextView linkSignup = ViewBindings.findChildViewById(rootView, id);
      if (linkSignup == null) {
        break missingId;
      }

      // The root view must be a ScrollView, otherwise this cast throws ClassCastException.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, inputEmail, inputPassword,
          linkForgetPassword, linkSignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
