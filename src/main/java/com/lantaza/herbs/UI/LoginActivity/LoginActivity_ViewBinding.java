/*
 * Binds LoginActivity's annotated view fields to the views in its layout, wires the two link text
 * views to the activity's click methods, and undoes all of this in unbind. Lookups are required,
 * so a missing or wrongly typed view fails at bind time rather than later.
 */
package com.lantaza.herbs.UI.LoginActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Kept so unbind can remove the click listeners set on these two views.
     */
    private View signupView;
    private View forgetPasswordView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // When only the activity is given, the window's decor view is the root searched for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.input_email = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'input_email'", EditText.class);
        view = Utils.findRequiredView(source, R.id.link_signup, "field 'link_signup' and method 'link_signup'");
        target.link_signup = Utils.castView(view, R.id.link_signup, "field 'link_signup'", TextView.class);
        signupView = view;
        // A debouncing listener, so a quick double tap starts the signup screen once rather than
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.link_signup();
            }
        });
        view = Utils.findRequiredView(source, R.id.link_forget_password, "field 'link_forget_password' and method 'link_forget_password'");
        target.link_forget_password = Utils.castView(view, R.id.link_forget_password, "field 'link_forget_password'", TextView.class);
        forgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.link_forget_password();
            }
        });
        target.input_password = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'input_password'", EditText.class);
        // btn_login gets no listener here because LoginActivity sets its own in onCreate.
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.input_email = null;
        target.link_signup = null;
        target.link_forget_password = null;
        target.input_password = null;
        target.btn_login = null;

        signupView.setOnClickListener(null);
        signupView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
    }
}
