/*
 * Binds eight SignupActivity fields from a root view and wires the login link's click to login().
 * The link is both a field and a click target, so it is looked up once, cast for the field and
 * kept for unbind(). unbind() nulls every field and detaches the link's listener, and fails if
 * called twice.
 */
package com.lantaza.herbs.UI.SignupActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.hbb20.CountryCodePicker;

public class SignupActivity_ViewBinding implements Unbinder {
  private SignupActivity target;

  private View view2131361908;

  public SignupActivity_ViewBinding(SignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description names both for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.link_login, "field 'link_login' and method 'login'");
    // Fails if the view under this id is not a TextView.
    target.link_login = Utils.castView(view, R.id.link_login, "field 'link_login'", TextView.class);
    view2131361908 = view;
    // Debounced, so a quick double tap opens the login screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.input_name = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'input_name'", EditText.class);
    target.input_email = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'input_email'", EditText.class);
    target.input_password = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'input_password'", EditText.class);
    target.input_reEnterPassword = Utils.findRequiredViewAsType(source, R.id.input_reEnterPassword, "field 'input_reEnterPassword'", EditText.class);
    target.btn_signup = Utils.findRequiredViewAsType(source, R.id.btn_signup, "field 'btn_signup'", Button.class);
    target.txt_terms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'txt_terms'", TextView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
  }

  @Override
  public void unbind() {
    SignupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.link_login = null;
    target.input_name = null;
    target.input_email = null;
    target.input_password = null;
    target.input_reEnterPassword = null;
    target.btn_signup = null;
    target.txt_terms = null;
    target.ccp = null;

    // Only the link's listener is owned by this binding; btn_signup's listener is set in onCreate
    // and is not touched here.
    view2131361908.setOnClickListener(null);
    view2131361908 = null;
  }
}
