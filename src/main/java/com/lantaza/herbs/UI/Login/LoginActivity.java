/*
 * Shows the email and password login screen and hands the entered credentials to LoginPresenter,
 * which reports back through the LoginPresenter.View callbacks this activity implements. A
 * successful login takes two steps: the presenter first stores the access token, then
 * onLoginSuccess asks it to fetch the user's details, and only onGetUserInfo finishes this screen
 * and opens the profile. The login button is disabled while a request is in flight, and each
 * outcome callback hides the loading indicator and re-enables the button.
 */
package com.lantaza.herbs.UI.Login;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import com.lantaza.herbs.Annotations.UsersOption;
import com.lantaza.herbs.Events.UserEvent;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.ActivateAccount.ActivateAccountActivity;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.Profile.ProfileActivity;
import com.lantaza.herbs.UI.Signup.SignupActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.AppUtils;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityLoginBinding;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements LoginPresenter.View {
    private ActivityLoginBinding binding;
    LoginPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        IntUI();
        // Loading is shown before validation, so a rejected form goes through onLoginFailed, which
        // hides it again and re-enables the button; the button is disabled only once the fields
        // pass.
        binding.btnLogin.setOnClickListener(v -> {
            showLoading(true);
            if (!validate()) {
                onLoginFailed();
                return;
            }
            binding.btnLogin.setEnabled(false);
            String email = binding.inputEmail.getText().toString();
            String password = binding.inputPassword.getText().toString();
            UserInfo userInfo =new UserInfo();
            userInfo.setEmail(email);
            userInfo.setPassword(password);
            AppUtils.hideSoftKeyboard(this);
            mPresenter.performLogin(userInfo,LoginActivity.this);

        });

    }

    private void IntUI() {
        // The presenter must exist before the first click, since both the click handler and
        // onLoginSuccess call it.
        mPresenter = new LoginPresenter(this);
        binding.linkSignup.setPaintFlags(binding.linkSignup.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.linkForgetPassword.setPaintFlags(binding.linkForgetPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }


    public boolean validate() {
        String email = binding.inputEmail.getText().toString();
        String password = binding.inputPassword.getText().toString();

        // Email validity sets the first result and the password check can only turn it false, so
        // both fields are always checked and each shows its own error; for example a valid email
        // with a five-character password returns false with only the password error set.
        boolean valid = false;
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            valid = false;
            binding.inputEmail.setError(getResources().getString(R.string.please_enter_valid_email));
        } else {
            valid = true;
            binding.inputEmail.setError(null);
        }

        if (password.isEmpty() || password.length() < 6 ) {
            valid = false;
            binding.inputPassword.setError(getResources().getString(R.string.password_should_be));
        } else {
            binding.inputPassword.setError(null);
        }


        return valid;
    }

    @Override
    public void onLoginSuccess() {
        // Reads the token that performLogin stored in AppController just before calling
        // onLoginSuccess, so it must follow that write.
        mPresenter.getUserInfo(AppController.getInstance().getAccessToken());
    }

    @Override
    public void onLoginFailed() {
        showMessage(getString(R.string.login_failed));
        showLoading(false);
        binding.btnLogin.setEnabled(true);
    }

    @Override
    public void onNotConfirmed() {
        showLoading(false);
        binding.btnLogin.setEnabled(true);
        showMessage(getString(R.string.register_success_msg));
        Intent intent = new Intent(getApplicationContext(), ActivateAccountActivity.class);
        // The typed email is forwarded to the activation screen under Constants.INTENT_EMAIL.
        intent.putExtra(Constants.INTENT_EMAIL, binding.inputEmail.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onUserError() {
        showLoading(false);
        binding.btnLogin.setEnabled(true);
        showMessage(getString(R.string.user_error));
    }

    @Override
    public void onGetUserInfo() {
        // Posted sticky so subscribers that register after this activity has finished still
        // receive the login event.
        EventBus.getDefault().postSticky(new UserEvent(UsersOption.LOGIN));
        showLoading(false);
        binding.btnLogin.setEnabled(true);
        finish();
        startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
    }

    public void btnSignUp(View view) {
        startActivity(new Intent(getApplicationContext(),SignupActivity.class));
        finish();
    }

    public void btnForgetPassword(View view) {
        // Opens the password-reset address from the string resources in whatever app handles
        // ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getResources().getString(R.string.forget_password_link)));
        startActivity(intent);
    }
}
