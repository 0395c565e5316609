/*
 * Lets the user edit their profile and picture. intUI builds the toolbar, gender spinner and
 * presenter. onCreate then asks the presenter for the current user, and onGetUserInfo fills the
 * form. Save sends the form fields through EditProfilePresenter.updateUserInfo; on success the
 * screen returns RESULT_OK and finishes, which makes ProfileActivity reload. Tapping the image
 * starts ImagePicker; onActivityResult shows the picked file at once and uploads it as a multipart
 * part. showLoading(true) comes before each server call, and the callbacks turn it off.
 */
package com.lantaza.herbs.UI.Profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.ChangePass.ChangePassActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.databinding.ActivityProfileEditBinding;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.hbb20.CountryCodePicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfileActivity extends BaseActivity implements EditProfilePresenter.View {

    private final static String TAG = "EditProfileActivity";
    /**
     * Holds the last picked date, so the picker reopens there; until the first pick it is the
     * current date.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * The list position equals the gender code sent to and read from the server: 0 is the
     * placeholder, 1 male, 2 female, 3 prefer not to say.
     */
    final List<String> gender = new ArrayList<>();
    EditProfilePresenter mPresenter;
    private ActivityProfileEditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        intUI();
        // This relies on intUI having created mPresenter just before.
        mPresenter.getUserInfo();


        // Example: picking 5 March 2000 (monthOfYear 2, zero-based) gives "2000-03-05". Locale.US
        // keeps ASCII digits whatever the device language is.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            binding.etBirthday.setText(sdf.format(myCalendar.getTime()));
        };

        binding.etBirthday.setOnClickListener(v ->
                new DatePickerDialog(EditProfileActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show());

        binding.btnSave.setOnClickListener(v -> {
            showLoading(true);
            // An empty about text is replaced by the something_describe_you string, avatar is
            // always sent as "1", and spinner position 0 (the "choose" placeholder) is sent as
            // gender 3.
            mPresenter.updateUserInfo(
                    binding.etName.getText().toString(),
                    !binding.etAbout.getText().toString().equals("") ? binding.etAbout.getText().toString() : getResources().getString(R.string.something_describe_you),
                    "1",
                    binding.ccp.getSelectedCountryNameCode(),
                    binding.spGender.getSelectedItemPosition() == 0 ? 3 : binding.spGender.getSelectedItemPosition(),
                    binding.etBirthday.getText().toString(),
                    binding.switchSubscribe.isChecked(),
                    binding.switchNoti.isChecked()
            );
        });

        binding.imgChange.setOnClickListener(view -> {
            // The picked image is cropped, compressed with a 1024 limit and capped at 1080 by 1080
            // pixels; the result comes back through onActivityResult.
            ImagePicker.with(this)
                    .crop()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .start();
        });

        // Because this screen finishes without setting a result, ProfileActivity sees a cancel and
        // does not reload.
        binding.txtChangePass.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), ChangePassActivity.class));
            finish();
        });

    }

    private void intUI() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        showLoading(true);

        showAd(binding.ad);

        // The country picker is switched to Arabic names only when the app language is "ar".
        if (AppController.getInstance().getLang().equals("ar"))
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ARABIC);

        mPresenter = new EditProfilePresenter(this);

        gender.add(0, getResources().getString(R.string.choose));
        gender.add(1, getResources().getString(R.string.male));
        gender.add(2, getResources().getString(R.string.female));
        gender.add(3, getResources().getString(R.string.not_to_say));

        ArrayAdapter adapter = new ArrayAdapter(EditProfileActivity.this,
                android.R.layout.simple_spinner_item, gender);
        binding.spGender.setAdapter(adapter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        int count = AppController.getInstance().getPopCount();
        AppController.getInstance().setPopCount(count + 1);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // No result is set here, so the calling screen keeps its old data.
        if (id == android.R.id.home) {
            finish();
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
        binding.etName.setText(user.getName());

        // An empty image string falls back to the round launcher icon.
        if (!user.getImage().equals("")) {
            Glide.with(EditProfileActivity.this).load(user.getImage()).into(binding.imgEditProfile);
        } else {
            binding.imgEditProfile.setImageResource(R.mipmap.ic_launcher_round);
        }

        binding.etAbout.setText(user.getAbout());
        binding.ccp.setCountryForNameCode(user.getCountry());
        // A null gender selects position 3, the same default used when saving.
        binding.spGender.setSelection(user.getGender() != null ? user.getGender() : 3);
        binding.etBirthday.setText(user.getDateOfBirth());
        binding.switchSubscribe.setChecked(user.getSubscribed());
        binding.switchNoti.setChecked(user.getWithNotification());
    }

    @Override
    public void onGetUserInfoFailed() {
        showMessage(getResources().getString(R.string.error));
    }

    @Override
    public void onUpdatedImage() {
        showLoading(false);
    }

    @Override
    public void onFailedUpdatedImage() {
        showLoading(false);
        showMessage(getResources().getString(R.string.error));
    }


    @Override
    public void onUpdateUserInfoFailed() {
        showMessage(getResources().getString(R.string.error));
        showLoading(false);
    }

    @Override
    public void onUpdateUserInfo() {
        // ProfileActivity checks only RESULT_OK; the "result" extra is not read there.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", 1);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


    /**
     * This shows the picked file right away, before the upload has been confirmed.
     */
    private void loadProfile(String url) {
        Log.d(TAG, "Image cache path: " + url);

        Glide.with(this).load(url)
                .into(binding.imgEditProfile);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, so every RESULT_OK result that reaches this activity is
        // handled as a picked image.
        if (resultCode == RESULT_OK) {
            //noinspection ConstantConditions
            Uri fileUri = data.getData();
            loadProfile(fileUri.toString());

            // The URI's path is used directly as a file path to build the upload body.
            File file = new File(fileUri.getPath());
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // The file goes in the form field "image" under its own file name.
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            showLoading(true);
            mPresenter.setProfileImage(body);
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

}
