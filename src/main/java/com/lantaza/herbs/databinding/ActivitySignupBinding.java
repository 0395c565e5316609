/*
 * Binds the activity_signup layout, whose root is a ScrollView, to eight typed child views. Both
 * inflate overloads create the layout and pass its root to bind. bind resolves the views by id, in
 * alphabetical order of the id names, inside a labelled block. It returns a new binding once all
 * eight are found; on the first miss it leaves the block and throws a NullPointerException with
 * that id's resource name.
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
import com.hbb20.CountryCodePicker;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind. Every view below is reached through this root's
   * subtree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputReEnterPassword;

  @NonNull
  public final TextView linkLogin;

  @NonNull
  public final TextView txtTerms;

  /**
   * Called only from bind with non-null views, which keeps every public field usable without null
   * checks.
   */
  private ActivitySignupBinding(@NonNull ScrollView rootView, @NonNull Button btnSignup,
      @NonNull CountryCodePicker ccp, @NonNull EditText inputEmail, @NonNull EditText inputName,
      @NonNull EditText inputPassword, @NonNull EditText inputReEnterPassword,
      @NonNull TextView linkLogin, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.ccp = ccp;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.inputReEnterPassword = inputReEnterPassword;
    this.linkLogin = linkLogin;
    this.txtTerms = txtTerms;
  }

  /**
   * Returns the root typed as ScrollView, narrowing ViewBinding's View return.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent, so nothing is attached and no parent-specific layout params are created.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflating, so the parent's layout params apply either way. A
    // null parent is acceptable only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Kept outside the block so the code after it knows which lookup failed.
    int id;
    missingId: {
      // findChildViewById looks only beneath rootView. If rootView is not a ViewGroup, this first
      // lookup already returns null and the error names btn_signup.
      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      // A view found under this id but of another class fails at this assignment with
      // ClassCastException, not with the missing-view error.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_reEnterPassword;
      EditText inputReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputReEnterPassword == null) {
        break missingId;
      }

      id = R.id.link_login;
      TextView linkLogin = ViewBindings.findChildViewById(rootView, id);
      if (linkLogin == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Example: if all eight views exist but the root is not a ScrollView, this cast throws
      // ClassCastException.
      return new ActivitySignupBinding((ScrollView) rootView, btnSignup, ccp, inputEmail, inputName,
          inputPassword, inputReEnterPassword, linkLogin, txtTerms);
    }
    // Only reached after a break, so id names a real lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
