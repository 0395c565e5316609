/*
 * Shows the signed-in user's profile as read-only text. intUI builds the toolbar, the read-only
 * country picker, the gender labels and the presenter, and onCreate then fetches the user.
 * onGetUserInfo fills the views and makes the scroll container visible. The edit menu item starts
 * EditProfileActivity for a result, and a RESULT_OK reply triggers a new fetch and refill. A
 * failed fetch shows an error and closes the screen.
 */
package com.lantaza.herbs.UI.Profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.databinding.ActivityProfileBinding;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivity extends BaseActivity implements ProfilePresenter.View {

    /**
     * Request code for the edit screen; onActivityResult only acts on results that carry this
     * code.
     */
    public static final int LAUNCH_SECOND_ACTIVITY = 1;
    private final static String TAG = "ProfileActivity";
    /**
     * Labels indexed by the server's gender code 0 to 3, used to turn user.getGender() into text.
     */
    final List<String> gender = new ArrayList<>();
    ProfilePresenter mPresenter;
    private ActivityProfileBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intUI();
        mPresenter.getUserInfo();
    }

    private void intUI() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Turns the country picker into a display-only view of the user's country.
        binding.ccpview.setCcpClickable(false);
        showLoading(true);


        showAd(binding.ad);

        if (AppController.getInstance().getLang().equals("ar"))
            binding.ccpview.changeDefaultLanguage(CountryCodePicker.Language.ARABIC);

        mPresenter = new ProfilePresenter(this);

        gender.add(0, getResources().getString(R.string.choose));
        gender.add(1, getResources().getString(R.string.male));
        gender.add(2, getResources().getString(R.string.female));
        gender.add(3, getResources().getString(R.string.not_to_say));

        int count = AppController.getInstance().getPopCount();
        AppController.getInstance().setPopCount(count + 1);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.edit_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.edit) {
            startActivityForResult(new Intent(this, EditProfileActivity.class),
                    LAUNCH_SECOND_ACTIVITY);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onGetUserInfo(UserInfo user) {
        showLoading(false);
        // The profile container becomes visible here, once data has arrived.
        binding.svContainer.setVisibility(android.view.View.VISIBLE);
        binding.txtName.setText(user.getName());

        if (!user.getImage().equals("")) {
            Glide.with(ProfileActivity.this).load(user.getImage()).into(binding.imgViewProfile);
        } else {
            binding.imgViewProfile.setImageResource(R.mipmap.ic_launcher_round);
        }

        binding.txtAbout.setText(user.getAbout());
        binding.txtEmail.setText(user.getEmail());

        // Example: gender 2 shows the female label, and null shows the not_to_say string; a code
        // outside 0 to 3 would make get throw IndexOutOfBoundsException.
        String selectedGender = user.getGender() != null ? gender.get(user.getGender()) : getResources().getString(R.string.not_to_say);
        binding.txtGender.setText(selectedGender);

        binding.ccpview.setCountryForNameCode(user.getCountry());
        binding.txtBirthday.setText(user.getDateOfBirth());

        String selectedSubscribe = user.getSubscribed() ? getResources().getString(R.string.yes) : getResources().getString(R.string.no);
        binding.txtSubscribe.setText(selectedSubscribe);

        String selectedNoti = user.getWithNotification() ? getResources().getString(R.string.yes) : getResources().getString(R.string.no);
        binding.txtNoti.setText(selectedNoti);

        binding.txtJoinDate.setText(user.getJoinDate());

        // This stores the same object that ProfilePresenter already saved in AppController.
        AppController.getInstance().setUser(user);
    }

    @Override
    public void onGetUserInfoFailed() {
        showMessage(getResources().getString(R.string.error));
        showLoading(false);
        // After an error the screen closes instead of staying open with empty views.
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Back, home and change password all leave the edit screen without RESULT_OK, so in those
        // cases the data shown here is not reloaded.
        if (requestCode == LAUNCH_SECOND_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                showLoading(true);
                mPresenter.getUserInfo();
            }
        }
    }
}
