/*
 * Login screen that checks the email and password locally, then asks LoginPresenter to sign in and
 * reacts to the presenter's callbacks. A login click shows a loading dialog, validates, disables
 * the button and starts the request. A successful login chains into fetching the user's profile,
 * and only when that arrives does the screen post a sticky login event, log the login for
 * analytics, close itself and open the profile screen. Each failure callback dismisses the dialog
 * and re-enables the button so the user can retry. The signup and forgot-password links are
 * underlined text views handled through click bindings.
 */
package com.lantaza.herbs.UI.LoginActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantaza.herbs.Annotations.UsersOption;
import com.lantaza.herbs.Events.UserEvent;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.ActivateAccount.ActivateAccountActivity;
import com.lantaza.herbs.UI.ProfileActivity.ProfileActivity;
import com.lantaza.herbs.UI.SignupActivity.SignupActivity;
import com.lantaza.herbs.Utilities.AnalyticsUtils;
import com.lantaza.herbs.Utilities.AppController;
import com.lantaza.herbs.Utilities.AppUtils;
import com.lantaza.herbs.Utilities.Constants;
import com.lantaza.herbs.Utilities.LocaleHelper;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends AppCompatActivity implements LoginPresenter.View{

    @BindView(R.id.input_email)
    EditText input_email;
    @BindView(R.id.link_signup)
    TextView link_signup;

    @BindView(R.id.link_forget_password)
    TextView link_forget_password;
    @BindView(R.id.input_password)
    EditText input_password;
    @BindView(R.id.btn_login)
    Button btn_login;

    /**
     * Created in onCreate with this activity as its View, and every login result comes back
     * through the callbacks below.
     */
    LoginPresenter mPresenter;

    /**
     * Built in IntUI during onCreate, so it exists before any click, and it is dismissed by each
     * callback that ends an attempt.
     */
    Dialog mLoading;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        mPresenter = new LoginPresenter(this);


        IntUI();


        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is shown before validation, so the invalid-input branch depends on
                // onLoginFailed to dismiss it again.
                mLoading.show();

                if (!validate()) {
                    onLoginFailed();
                    return;
                }

                // Disabled so a second request cannot start while this one is in flight, and each
                // callback that ends the attempt enables it again.
                btn_login.setEnabled(false);

                String email = input_email.getText().toString();
                String password = input_password.getText().toString();

                UserInfo user = new UserInfo();
                user.setEmail(email);
                user.setPassword(password);

                AppUtils.hideSoftKeyboard(LoginActivity.this);

                mPresenter.performLogin(user, LoginActivity.this);

            }
        });


    }



    private void IntUI() {
        link_signup.setPaintFlags(link_signup.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        link_forget_password.setPaintFlags(link_forget_password.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mLoading = AppUtils.loadingDialog(LoginActivity.this);


    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper before the activity uses it, so resource
        // lookups go through the wrapped context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @OnClick(R.id.link_forget_password)
    public void link_forget_password() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.forget_password_link)));
        startActivity(browserIntent);

    }




    @OnClick(R.id.link_signup)
    public void link_signup() {
        Intent signupIntent = new Intent(getApplicationContext(), SignupActivity.class);
        startActivity(signupIntent);

        // The login screen closes after opening signup, so going back from signup does not return
        // here.
        finish();
    }


    @Override
    public void onLoginFailed() {
        AppUtils.showMessage(getString(R.string.login_failed), LoginActivity.this);
        mLoading.dismiss();
        btn_login.setEnabled(true);
    }

    /**
     * Checks both fields every time so each can show its own error. For example, a well-formed
     * email with the password "abc" (3 characters) clears the email error, flags the password and
     * returns false.
     */
    public boolean validate() {

        boolean valid = true;

        String email = input_email.getText().toString();
        String password = input_password.getText().toString();


        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            input_email.setError(getResources().getString(R.string.please_enter_valid_email));
            valid = false;
        } else {
            input_email.setError(null);
        }

        if (password.isEmpty() || password.length() < 6) {
            input_password.setError(getResources().getString(R.string.password_should_be));
            valid = false;
        } else {
            input_password.setError(null);
        }

        return valid;
    }

    @Override
    public void onUserError() {
        mLoading.dismiss();
        btn_login.setEnabled(true);
        AppUtils.showMessage(getString(R.string.user_error), LoginActivity.this);
    }

    @Override
    public void onNotConfirmed() {
        mLoading.dismiss();
        btn_login.setEnabled(true);
        AppUtils.showMessage(getString(R.string.register_success_msg), LoginActivity.this);
        // Unlike success, this branch opens the activation screen without finishing, so the login
        // screen stays underneath it.
        Intent intent = new Intent(getApplicationContext(), ActivateAccountActivity.class);
        intent.putExtra(Constants.INTENT_EMAIL, input_email.getText().toString() );
        startActivity(intent);
    }

    @Override
    public void onLoginSuccess() {
        // LoginPresenter stores the token just before calling this, so the fresh token is read
        // back here, and the loading dialog stays up until the profile fetch ends.
        mPresenter.getUserInfo(AppController.getInstance().getAccessToken());
    }

    @Override
    public void onGetUserInfo() {

        // Because the event is sticky, subscribers that register after this activity finishes
        // still receive it.
        EventBus.getDefault().postSticky(new UserEvent(UsersOption.LOGIN));
        mLoading.dismiss();
        btn_login.setEnabled(true);
        AnalyticsUtils.logLogin(Constants.SIGNUP_PLATFORM_APP);
        finish();
        Intent profileIntent = new Intent(getApplicationContext(), ProfileActivity.class);
        startActivity(profileIntent);


    }


}
