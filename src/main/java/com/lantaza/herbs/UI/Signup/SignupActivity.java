/*
 * Registration form: the signup button shows the loading state, checks the fields locally and, if
 * they pass, disables itself and hands the form values and the chosen country's name code to
 * SignupPresenter.performSignup. The presenter answers through the SignupPresenter.View callbacks,
 * which hide the loading state and enable the button again. Success also sets RESULT_OK and shows
 * a dialog. InitUI switches the country picker to Arabic when the app language is "ar".
 */
package com.lantaza.herbs.UI.Signup;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;

import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.Custom.CustomDialogMsg;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.AppUtils;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivitySignupBinding;
import com.hbb20.CountryCodePicker;

public class SignupActivity extends BaseActivity implements SignupPresenter.View {
    CustomDialogMsg mCustomDialogMsg;
    SignupPresenter mPresenter;
    private ActivitySignupBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mPresenter = new SignupPresenter(this);
        InitUI();
        binding.btnSignup.setOnClickListener(view -> {

            // Loading is shown before validation, so a failed check goes through onSignUpFailed,
            // which hides it again and shows the failure message.
            showLoading(true);

            if (!validate()) {
                onSignUpFailed();
                return;
            }

            AppUtils.hideSoftKeyboard(this);

            // Disabled while the request runs so a second tap cannot send a duplicate signup; both
            // presenter callbacks enable it again.
            binding.btnSignup.setEnabled(false);

            String name = binding.inputName.getText().toString();
            String email = binding.inputEmail.getText().toString();
            String password = binding.inputPassword.getText().toString();
            String reEnterPassword = binding.inputReEnterPassword.getText().toString();
            // The picker's name code, not its dial code, is sent as the country.
            String country = binding.ccp.getSelectedCountryNameCode();
            mPresenter.performSignup(name, email, password, reEnterPassword, country, Constants.SIGNUP_PLATFORM_APP, this);
        });

    }

    private void InitUI() {
        // Only the exact code "ar" switches the picker to Arabic; every other language keeps the
        // picker's default.
        if (AppController.getInstance().getLang().equals("ar"))
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ARABIC);
        // The terms string is parsed as HTML, and LinkMovementMethod makes its links tappable.
        binding.txtTerms.setText(Html.fromHtml(getResources().getString(R.string.terms_policy)));
        binding.txtTerms.setMovementMethod(LinkMovementMethod.getInstance());
        binding.linkLogin.setPaintFlags(binding.linkLogin.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void btnLoginLink(View view) {
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        // finish removes this form from the back stack, so going back from login does not return
        // here.
        finish();
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors appear at once,
     * and a passing field has its old error cleared. For example, name "Al" (2 characters) with a
     * 5-character password fails the name, password and confirmation checks, and false is
     * returned.
     */
    public boolean validate() {
        boolean valid = true;

        String name = binding.inputName.getText().toString();
        String email = binding.inputEmail.getText().toString();
        String password = binding.inputPassword.getText().toString();
        String reEnterPassword = binding.inputReEnterPassword.getText().toString();

        // The minimum is 3 characters, the same number filled into the error text.
        if (name.isEmpty() || name.length() < 3) {
            binding.inputName.setError(String.format(getResources().getString(R.string.at_least_characters), "3"));
            valid = false;
        } else {
            binding.inputName.setError(null);
        }

        // Patterns.EMAIL_ADDRESS has to match the whole string, not just part of it.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.inputEmail.setError(getResources().getString(R.string.enter_valid_email));
            valid = false;
        } else {
            binding.inputEmail.setError(null);
        }

        if (password.isEmpty() || password.length() < 6) {
            binding.inputPassword.setError(getResources().getString(R.string.password_should_be));
            valid = false;
        } else {
            binding.inputPassword.setError(null);
        }

        // The confirmation must equal the password and be at least 6 characters long.
        if (reEnterPassword.isEmpty() || reEnterPassword.length() < 6 || !(reEnterPassword.equals(password))) {
            binding.inputReEnterPassword.setError(getResources().getString(R.string.password_dont_match));
            valid = false;
        } else {
            binding.inputReEnterPassword.setError(null);
        }

        return valid;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onSignupSuccess(UserInfo userInfo) {
        binding.btnSignup.setEnabled(true);
        // RESULT_OK is set for any caller that started this screen for a result; the activity
        // itself stays open behind the dialog.
        setResult(RESULT_OK, null);
        showLoading(false);
        mCustomDialogMsg = AppUtils.showCustomDialogMsg(this, R.drawable.ic_email, getResources().getString(R.string.register_success_title), getResources().getString(R.string.register_success_subtitle), getResources().getString(R.string.register_success_msg), getResources().getString(R.string.disclaimer_agree));

    }

    @Override
    public void onSignUpFailed() {
        showMessage(getString(R.string.signup_failed));
        showLoading(false);
        binding.btnSignup.setEnabled(true);
    }
}
