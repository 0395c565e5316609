/*
 * Settings screen that sends taps on its rows to other screens, to cache clearing, to a browser
 * link and to an in-app rating dialog. onCreate inflates the view binding and then runs intUI,
 * which sets up the toolbar, shows the version text, lets AppUtils.versionCheck set the update
 * views and adds one to the shared pop counter in AppController. The btn* methods take a View, as
 * Android's XML onClick handlers require. The rating dialog reports back through the
 * RatingDialogListener methods, where the star count picks the next step.
 */
package com.lantaza.herbs.UI.Settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.About.AboutActivity;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.ChangeLang.ChangeLangActivity;
import com.lantaza.herbs.UI.Contact.ContactActivity;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.Profile.ProfileActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.AppUtils;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.UserUtils;
import com.lantaza.herbs.databinding.ActivitySettingsBinding;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.Arrays;

public class SettingsActivity extends BaseActivity implements RatingDialogListener {

    /**
     * Set once in onCreate, and every handler below reads views through it, so none of them may
     * run before onCreate.
     */
    private ActivitySettingsBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called after setContentView, so the toolbar is already in the activity's layout when
        // intUI hands it to setSupportActionBar.
        intUI();
    }

    private void intUI() {
        setSupportActionBar(binding.toolbar);
        // Depends on the line above: the support action bar exists only after the toolbar is set, so
        // swapping these lines gives a null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.txtVersion.setText(String.format(getResources().getString(R.string.version_no), "2.10.9"));
        // btnVersion later reads txtUpdate.isEnabled(), so the state versionCheck leaves on that
        // view decides what the version row does.
        AppUtils.versionCheck(binding.txtVersion, binding.txtUpdate, binding.imgUpdate, this);
        // Read-modify-write on the AppController singleton: each creation of this screen adds one
        // to the pop count, so 2 becomes 3.
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the toolbar's up arrow closes the screen; other items fall through, yet the method
        // still returns true for every item.
        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }

    public void btnLanguage(View view) {
        startActivity(new Intent(getApplicationContext(), ChangeLangActivity.class));


    }

    public void btnVersion(View view) {
        // An enabled txtUpdate leads to AppUtils.rateApp; otherwise the user is told the app is up
        // to date.
        if (binding.txtUpdate.isEnabled()) {
            AppUtils.rateApp(this);
        } else {
            showMessage(getString(R.string.app_uptodate));
        }


    }

    public void btnAccount(View view) {
        // A null user from UserUtils sends the user to the login screen with a prompt instead of
        // to the profile.
        if (UserUtils.getUser() != null) {
             startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
        } else {
            showMessage(getResources().getString(R.string.please_login));
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        }
    }

    public void btnAbout(View view) {
        startActivity(new Intent(getApplicationContext(), AboutActivity.class));
    }

    public void btnCashe(View view) {
        // trimCache reports its outcome as a boolean, which picks one of two messages.
        if (AppUtils.trimCache(this)) {
            showMessage(getString(R.string.delete_cache_successful));
        } else {
            showMessage(getString(R.string.delete_cache_failed));
        }
    }

    public void btnContact(View view) {
        startActivity(new Intent(getApplicationContext(), ContactActivity.class));
    }

    public void btnDisclaimer(View view) {
        AppUtils.showCustomDialogMsg(this, R.drawable.ic_disclaimer, getResources().getString(R.string.disclaimer), getResources().getString(R.string.attention),
                getResources().getString(R.string.disclaimer_desc2), getResources().getString(R.string.disclaimer_agree));
    }

    public void btnRate(View view) {

        // Four stars are preselected and a comment box is shown; with both cancel flags false,
        // back and outside taps leave the dialog open. Button clicks reach the listener methods
        // below because this activity is passed to create.
        new AppRatingDialog.Builder()
                .setPositiveButtonText(getString(R.string.submit))
                .setNegativeButtonText(getString(R.string.cancel))
                .setNeutralButtonText(getString(R.string.later))
                .setNoteDescriptions(Arrays.asList(getResources().getStringArray(R.array.app_rating)))
                .setDefaultRating(4)
                .setTitle(getResources().getString(R.string.rate_the_app2))
                .setDescription(getResources().getString(R.string.app_name))
                .setCommentInputEnabled(true)
                .setStarColor(R.color.md_yellow_700)
                .setNoteDescriptionTextColor(R.color.colorAccent)
                .setTitleTextColor(R.color.md_grey_700)
                .setDescriptionTextColor(R.color.md_grey_700)
                .setHint(getResources().getString(R.string.write_your_comment))
                .setHintTextColor(R.color.md_grey_500)
                .setCommentTextColor(R.color.md_grey_700)
                .setCommentBackgroundColor(R.color.md_grey_100)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(this)
                .show();

    }

    public void btnSupport(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.patreon)));
        startActivity(browserIntent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPositiveButtonClicked(int i, String s) {

        // Low ratings open the contact form with the rating and comment; high ratings go to the store
        if (i < 4) {
            Intent intent = new Intent(SettingsActivity.this, ContactActivity.class);
            // An i-star rating (1 to 5) sends app_rating[i - 1].
            intent.putExtra(Constants.INTENT_NAME, getResources().getStringArray(R.array.app_rating)[i - 1]);
            // s is the comment typed into the dialog, passed on as the description for the contact
            // form.
            intent.putExtra(Constants.INTENT_DESC, s);
            startActivity(intent);
        } else {
            AppUtils.rateApp(this);
        }
    }

    /**
     * Cancel and Later need no action from this screen, so both callbacks are empty.
     */
    @Override
    public void onNegativeButtonClicked() {

    }

    @Override
    public void onNeutralButtonClicked() {

    }
}
