/*
 * Shows a contact form that opens in one of three modes, chosen from the launching intent's
 * extras: rating mode, where the name and message are prefilled; advertisement mode, which shows
 * an ad preview and a quotation title; or a plain form when there are no extras. On submit the
 * form is validated and a message body is built that appends the ad type, the rating title and
 * whether a user is logged in. That body goes to ContactPresenter, which reports back through
 * onSendEmail. Between submit and that callback the loading indicator shows and the submit button
 * is disabled.
 */
package com.lantaza.herbs.UI.Contact;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.Util.AppUtils;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.UserUtils;
import com.lantaza.herbs.databinding.ActivityContactBinding;

public class ContactActivity extends BaseActivity implements ContactPresenter.View {

    private ActivityContactBinding binding;
    private ContactPresenter mPresenter;
    /**
     * ads_type, rate_title and rate_text start as empty strings so that btnSubmit's equals("")
     * checks print "no" for the mode that was not used; ads_id is only set in advertisement mode.
     */
    String ads_id, ads_type = "", rate_title = "", rate_text = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = ActivityContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before any submit, because mPresenter is created inside InitUI.
        InitUI();
        if (getIntent().getExtras() != null) {
            // A present INTENT_DESC selects rating mode. Otherwise the extras are read as an ad
            // request, and INTENT_NAME then means the ad type instead of the rating title.
            if (getIntent().getExtras().containsKey(Constants.INTENT_DESC)) {
                rate_title = getIntent().getExtras().getString(Constants.INTENT_NAME);
                rate_text = getIntent().getExtras().getString(Constants.INTENT_DESC);
                setRateValue();
            } else {
                ads_id = getIntent().getExtras().getString(Constants.INTENT_ID);
                ads_type = getIntent().getExtras().getString(Constants.INTENT_NAME);
                // The raw value "all" is swapped for the localized label, so both the ad title and
                // the sent message show readable text.
                if (ads_type.equals("all")) {
                    ads_type = getResources().getString(R.string.all_advertisement);
                }
                binding.adsContainer.setVisibility(View.VISIBLE);
                setAdsValue();
            }
        }
    }

    /**
     * Click handler for the submit button; it does nothing beyond showing field errors when
     * validate fails.
     */
    public void btnSubmit(View view) {
        if (!validate())
            return;

        showLoading(true);
        // Stays disabled until onSendEmail re-enables it on failure, which prevents duplicate
        // sends while a request is pending.
        binding.btnSubmit.setEnabled(false);

        // Example: with message "Hello there!", no ad, rating "Mint" and no logged-in user, the
        // body is "Hello there!\n\nAdvertisement : \nno\n\nRating : \nMint\n\nIs Registered :
        // \nNO".
        String message = binding.inputMessage.getText().toString() + "\n\n" + "Advertisement : \n" + (ads_type.equals("") ? "no" : ads_type)
                + "\n\n" + "Rating : \n" + (rate_title.equals("") ? "no" : rate_title)
                +"\n\n" + "Is Registered : \n" + (UserUtils.getUser() != null ? "YES \n"+UserUtils.getUser().getEmail() : "NO");

        AppUtils.hideSoftKeyboard(this);
        // Argument order matches sendMessage's parameters: email, phone, name, message.
        mPresenter.sendMessage(binding.inputEmail.getText().toString(),
                binding.inputPhone.getText().toString(),
                binding.inputName.getText().toString(), message);
    }

    private void InitUI() {
        mPresenter = new ContactPresenter(this);

    }

    /**
     * Every field is checked, rather than stopping at the first failure, so that each one has its
     * error set or cleared. The name needs 3 or more characters, the email must match
     * EMAIL_ADDRESS, the phone is optional but must match PHONE if given, and the message needs 10
     * or more characters.
     */
    public boolean validate() {

        String name = binding.inputName.getText().toString();
        String email = binding.inputEmail.getText().toString();
        String phone = binding.inputPhone.getText().toString();
        String message = binding.inputMessage.getText().toString();
        boolean valid = true;

        if (name.isEmpty() || name.length() < 3) {
            binding.inputName.setError(String.format(getResources().getString(R.string.at_least_characters), "3"));
            valid = false;
        } else {
            binding.inputName.setError(null);
        }

        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.inputEmail.setError(getResources().getString(R.string.please_enter_valid_email));
            valid = false;
        } else {
            binding.inputEmail.setError(null);
        }

        // An empty phone passes and clears any earlier error.
        if (!phone.isEmpty() && !Patterns.PHONE.matcher(phone).matches()) {
            binding.inputPhone.setError(getResources().getString(R.string.please_enter_valid_phone));
            valid = false;
        }else {
            binding.inputPhone.setError(null);
        }

        if (message.isEmpty() || message.length() < 10) {
            binding.inputMessage.setError(String.format(getResources().getString(R.string.at_least_characters), "10"));
            valid = false;
        } else {
            binding.inputMessage.setError(null);
        }

        return valid;
    }

    /**
     * Picks the preview image by ads_id: "0" to "7" map to specific placements, and any other id
     * keeps the ad_8_all default. For example, "3" selects ad_3_popup_details.
     */
    private void setAdsValue() {

        binding.txtTitle.setText(getResources().getString(R.string.advertisment_title));
        binding.txtSubtitle.setText(getResources().getString(R.string.advertisment_subtitle));
        binding.imgIcon.setImageResource(R.drawable.ic_advertise);

        int img = R.drawable.ad_8_all;
        switch (ads_id) {
            case "0":
                img = R.drawable.ad_0_banner;
                break;
            case "1":
                img = R.drawable.ad_1_slider;
                break;
            case "2":
                img = R.drawable.ad_2_popup_home;
                break;
            case "3":
                img = R.drawable.ad_3_popup_details;
                break;
            case "4":
                img = R.drawable.ad_4_news;
                break;
            case "5":
                img = R.drawable.ad_5_remedy;
                break;
            case "6":
                img = R.drawable.ad_6_google_banner;
                break;
            case "7":
                img = R.drawable.ad_7_google_popup;
                break;
        }
        // ads_type here is already the localized label when the intent passed "all".
        binding.adsTitle.setText(String.format(getResources().getString(R.string.request_a_quotation_for), ads_type));
        binding.adsImg.setImageDrawable(AppCompatResources.getDrawable(this, img));
    }

    /**
     * Fills the email field only when a user is logged in, so guests must type their own.
     */
    private void setRateValue() {

        binding.inputName.setText(rate_title);
        binding.inputMessage.setText(rate_text);
        if (UserUtils.getUser() != null)
            binding.inputEmail.setText(UserUtils.getUser().getEmail());
    }

    @Override
    public void onSendEmail(boolean isSucceed) {
        showLoading(false);
        // On failure the activity stays open with the entered text and the button enabled again.
        if (isSucceed) {
            finish();
            showMessage(getString(R.string.message_sent));
        } else {
            binding.btnSubmit.setEnabled(true);
            showMessage(getString(R.string.error));
        }
    }

    /**
     * Click handler that closes the form without sending.
     */
    public void btnClose(View view) {
        finish();
    }
}
