/*
 * Sign-up screen that collects a name, email, two password entries and a country, checks them
 * locally, then hands them to SignupPresenter, which answers through onSignUpFailed or
 * onSignupSuccess. A click shows the loading dialog and disables the button; both callbacks
 * dismiss the dialog and re-enable the button, so the two must stay paired. onCreate must set the
 * layout and bind views before InitUI, which reads them. The base context is wrapped by
 * LocaleHelper so the chosen app language applies.
 */
package com.lantaza.herbs.UI.SignupActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Custom.CustomDialogMsg;
import com.lantaza.herbs.UI.LoginActivity.LoginActivity;
import com.lantaza.herbs.Utilities.AnalyticsUtils;
import com.lantaza.herbs.Utilities.AppController;
import com.lantaza.herbs.Utilities.AppUtils;
import com.lantaza.herbs.Utilities.Constants;
import com.lantaza.herbs.Utilities.LocaleHelper;
import com.hbb20.CountryCodePicker;

public class SignupActivity extends AppCompatActivity implements SignupPresenter.View {
    @BindView(R.id.link_login)
    TextView link_login;
    @BindView(R.id.input_name)
    EditText input_name;
    @BindView(R.id.input_email)
    EditText input_email;
    @BindView(R.id.input_password)
    EditText input_password;
    @BindView(R.id.input_reEnterPassword)
    EditText input_reEnterPassword;
    @BindView(R.id.btn_signup)
    Button btn_signup;
    @BindView(R.id.txt_terms)
    TextView txt_terms;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    /**
     * Created with this activity as its View, so presenter results come back to the two callback
     * methods below.
     */
    SignupPresenter mPresenter;
    Dialog mLoading;
    /**
     * Assigned only on successful sign-up.
     */
    CustomDialogMsg mCustomDialogMsg;

    private void InitUI() {
        // Only the "ar" language switches the country picker to Arabic; every other language keeps
        // the picker's default.
        if (AppController.getInstance().getLang().equals("ar")) {
            ccp.changeDefaultLanguage(CountryCodePicker.Language.ARABIC);
        }

        mLoading = AppUtils.loadingDialog(SignupActivity.this);
        // fromHtml renders the terms string's markup, and LinkMovementMethod is what makes any
        // links in it respond to taps.
        txt_terms.setText(Html.fromHtml(getResources().getString(R.string.terms_policy)));
        txt_terms.setMovementMethod(LinkMovementMethod.getInstance());
        link_login.setPaintFlags(link_login.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @OnClick(R.id.link_login)
    public void login() {
        // Start the login activity
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        // Finishing means Back from the login screen does not return to this form.
        finish();
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // A loading dialog still shown here (rotation or close during sign-up) would leak its window.
        mLoading.dismiss();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        ButterKnife.bind(this);

        mPresenter = new SignupPresenter(this);
        InitUI();

        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is shown before validation, so the invalid path depends on
                // onSignUpFailed to dismiss it again.
                mLoading.show();

                if (!validate()) {
                    onSignUpFailed();
                    return;
                } else {
                    AppUtils.hideSoftKeyboard(SignupActivity.this);
                    // Blocks a second submission while the request is in flight; only the
                    // presenter callbacks turn it back on.
                    btn_signup.setEnabled(false);

                    String name = input_name.getText().toString();
                    String email = input_email.getText().toString();
                    String password = input_password.getText().toString();
                    String reEnterPassword = input_reEnterPassword.getText().toString();
                    String country = ccp.getSelectedCountryNameCode();


                    // Both password entries are sent, so the server can also check the
                    // confirmation.
                    mPresenter.performSignup(name, email, password, reEnterPassword, country, Constants.SIGNUP_PLATFORM_APP, SignupActivity.this);
                }
            }
        });

    }

    @Override
    public void onSignUpFailed() {
        // Shared by local validation failure and server or network failure, so the user sees the
        // same generic message for each.
        AppUtils.showMessage(getString(R.string.signup_failed), this);
        mLoading.dismiss();
        btn_signup.setEnabled(true);
    }

    @Override
    public void onSignupSuccess(UserInfo userInfo) {
        // RESULT_OK tells a caller that started this screen for a result that sign-up worked; the
        // screen itself stays open behind the message dialog.
        btn_signup.setEnabled(true);
        setResult(RESULT_OK, null);
        mLoading.dismiss();
        mCustomDialogMsg = AppUtils.showCustomDialogMsg(SignupActivity.this, R.drawable.ic_email,
                getResources().getString(R.string.register_success_title),
                getResources().getString(R.string.register_success_subtitle),
                getResources().getString(R.string.register_success_msg),
                getResources().getString(R.string.disclaimer_agree));

        AnalyticsUtils.logSignUp(Constants.SIGNUP_PLATFORM_APP);
    }

    /**
     * Checks every field even after one fails, so all errors show at once, and clears stale errors
     * with setError(null) on fields that now pass.
     */
    public boolean validate() {
        boolean valid = true;

        String name = input_name.getText().toString();
        String email = input_email.getText().toString();
        String password = input_password.getText().toString();
        String reEnterPassword = input_reEnterPassword.getText().toString();

        // Needs at least 3 characters: "Al" (2) is rejected, "Ali" passes.
        if (name.isEmpty() || name.length() < 3) {
            input_name.setError(String.format(getResources().getString(R.string.at_least_characters), "3"));
            valid = false;
        } else {
            input_name.setError(null);
        }


        // Uses the platform's email pattern, so "name@host" without a domain suffix may still be
        // rejected.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            input_email.setError(getResources().getString(R.string.enter_valid_email));
            valid = false;
        } else {
            input_email.setError(null);
        }

        // Needs at least 6 characters: "12345" fails, "123456" passes.
        if (password.isEmpty() || password.length() < 6) {
            input_password.setError(getResources().getString(R.string.password_should_be));
            valid = false;
        } else {
            input_password.setError(null);
        }

        // Must also equal the first password: "secret1" and "secret2" both pass the length check
        // but fail here with the mismatch message.
        if (reEnterPassword.isEmpty() || reEnterPassword.length() < 6 || !(reEnterPassword.equals(password))) {
            input_reEnterPassword.setError(getResources().getString(R.string.password_dont_match));
            valid = false;
        } else {
            input_reEnterPassword.setError(null);
        }

        return valid;
    }
}
