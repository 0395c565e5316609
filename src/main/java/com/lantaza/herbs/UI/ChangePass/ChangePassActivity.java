/*
 * Screen for changing the signed-in user's password. It checks the three password fields locally,
 * then passes them to ChangePassPresenter, which reports back through the View callbacks. btnSave
 * disables the save button and shows loading before the request. onFailedChangePass re-enables the
 * button, and onSuccessChangePass closes the screen. mPresenter is only created in intUI, so
 * btnSave relies on onCreate having run first.
 */
package com.lantaza.herbs.UI.ChangePass;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.Util.AppUtils;
import com.lantaza.herbs.databinding.ActivityChangePassBinding;

public class ChangePassActivity extends BaseActivity implements ChangePassPresenter.View {
    private ActivityChangePassBinding binding;
    ChangePassPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intUI();
    }

    private void intUI() {
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null here because a toolbar was just installed as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mPresenter = new ChangePassPresenter(this);
    }

    /**
     * Checks all three fields without stopping at the first bad one, so every error shows at once.
     * Example: new "abc123" and re-entered "abc124" passes the first two checks, sets only the
     * mismatch error, and returns false.
     */
    public boolean validate() {
        String oldPass = binding.inputOldPassword.getText().toString();
        String newPass = binding.inputNewPassword.getText().toString();
        String reNewPass = binding.inputReEnterPassword.getText().toString();
        boolean valid = true;
        if (oldPass.isEmpty() || oldPass.length() < 6) {
            binding.inputOldPassword.setError(getResources().getString(R.string.password_should_be));
            valid = false;
        } else {
            binding.inputOldPassword.setError(null);
        }

        if (newPass.isEmpty() || newPass.length() < 6) {
            binding.inputNewPassword.setError(getResources().getString(R.string.password_should_be));
            valid = false;
        } else {
            binding.inputNewPassword.setError(null);
        }
        if (reNewPass.isEmpty() || !reNewPass.equals(newPass)) {
            binding.inputReEnterPassword.setError(getResources().getString(R.string.password_dont_match));
            valid = false;
        } else {
            binding.inputReEnterPassword.setError(null);
        }

        return valid;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFailedChangePass(String msg) {
        binding.btnSave.setEnabled(true);
        showLoading(false);
        // A null message, which can come from a network failure, falls back to the generic failure
        // text.
        showMessage(msg == null ? getResources().getString(R.string.change_password_failed) : msg);
        if (msg == null)
            return;
        // The server reason "Unauthorized", in any letter case, is taken to mean the old password
        // is wrong, and the error is shown on that field.
        if (msg.toLowerCase().equals("unauthorized"))
            binding.inputOldPassword.setError(getString(R.string.password_wrong));
    }

    @Override
    public void onSuccessChangePass() {
        showMessage(getResources().getString(R.string.change_password_success));
        showLoading(false);
        finish();
    }

    /**
     * The button stays disabled while the request runs, which blocks a second submit. It is
     * re-enabled only on failure, because success finishes the activity.
     */
    public void btnSave(View view) {
        if (!validate())
            return;
        AppUtils.hideSoftKeyboard(this);
        showLoading(true);
        binding.btnSave.setEnabled(false);
        String newPass = binding.inputNewPassword.getText().toString();
        String cPass = binding.inputReEnterPassword.getText().toString();
        String oldPass = binding.inputOldPassword.getText().toString();
        // The order is new, confirm, old, matching the presenter's (pass, cPass, oldPass)
        // parameters.
        mPresenter.changePass(newPass, cPass, oldPass);
    }
}
