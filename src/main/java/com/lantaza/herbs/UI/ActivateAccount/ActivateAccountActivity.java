/*
 * Runs the account activation screen, where the user types a six-digit code that was sent for
 * their email. The expected code is held in AppController, and zero there means no code is known
 * yet. When no code is known at start, the presenter asks the server to send one. The presenter's
 * callbacks then switch the activate button, the resend link and the spinner on and off. A typed
 * code must match the stored code before the presenter sends it to the server, and a successful
 * activation resets the stored code to zero and closes the screen.
 */
package com.lantaza.herbs.UI.ActivateAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.Contact.ContactActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.AppUtils;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityActivateAccountBinding;

public class ActivateAccountActivity extends BaseActivity implements ActivateAccountPresenter.View {
    /**
     * Created in intUI with this activity as its View, so every network result comes back through
     * the four callback methods below.
     */
    ActivateAccountPresenter mPresenter;

    private ActivityActivateAccountBinding binding;
    /**
     * Stays null when the launching intent has no email extra, and that null is then passed to
     * both presenter calls.
     */
    String email;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActivateAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intUI();
    }

    private void intUI() {

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(Constants.INTENT_EMAIL)) {
            email = getIntent().getExtras().getString(Constants.INTENT_EMAIL);
        }


        binding.txtContact.setTextSize(10);

        mPresenter = new ActivateAccountPresenter(this);

        // Zero stands for no stored code, so a new one is requested. Otherwise activation is
        // enabled at once, using the code kept from an earlier request.
        if (AppController.getInstance().getActivationCode() == 0) {
            //send to get the code from server
            mPresenter.reSendActivation(email);
        } else {
            binding.btnActivate.setEnabled(true);
        }

    }

    @Override
    public void onActivate() {

        showLoading(false);
        showMessage(getResources().getString(R.string.successful));
        // Clearing the stored code makes the next opening of this screen request a fresh code
        // instead of reusing this one.
        AppController.getInstance().setActivationCode(0);
        finish();
    }

    @Override
    public void onFailedActivate() {
        showLoading(false);
        binding.btnActivate.setEnabled(true);
        showMessage(getResources().getString(R.string.error));

    }

    @Override
    public void onResend(int code) {
        binding.btnActivate.setEnabled(true);
        binding.txtResend.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        // The server-returned code is stored so that btnActivate can check the typed input locally
        // before any network call.
        AppController.getInstance().setActivationCode(code);
        showMessage(getResources().getString(R.string.successful));
    }

    @Override
    public void onFailedResend() {
        // Activation stays disabled until a later resend succeeds and onResend enables it again.
        binding.btnActivate.setEnabled(false);
        binding.txtResend.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        showMessage(getResources().getString(R.string.error));
    }

    public void btnResend(View view) {
        // The resend link is hidden and the spinner shown until onResend or onFailedResend
        // restores them, which blocks repeated taps while a request is pending.
        binding.txtResend.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        mPresenter.reSendActivation(email);
    }

    public void btnActivate(View view) {
        showLoading(true);
        AppUtils.hideSoftKeyboard(this);

        // Only the length is checked here. For example, "12345" shows the error with 6 filled into
        // the message, and longer input goes on to the comparison.
        if (binding.etCode.getText().length() < 6) {
            showLoading(false);
            binding.btnActivate.setEnabled(true);
            binding.etCode.setError(String.format(getResources().getString(R.string.should_be_numbers), "6"));
        } else if (Integer.valueOf(binding.etCode.getText().toString()) != AppController.getInstance().getActivationCode()) {
            showMessage(getResources().getString(R.string.code_not_correct));
            showLoading(false);
            binding.btnActivate.setEnabled(true);
        } else {

            // The loading dialog stays up until onActivate or onFailedActivate hides it.
            mPresenter.activate(email, Integer.valueOf(binding.etCode.getText().toString()));
        }
    }

    public void btnContact(View view) {
        Intent intent = new Intent(getApplicationContext(), ContactActivity.class);
        startActivity(intent);
    }

}
