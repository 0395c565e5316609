/*
 * Tests the profile and edit-profile screens, building on AccountRun, whose server field and tap,
 * field and text helpers are used here. The first test logs in, reads the profile and opens the
 * edit screen from the toolbar's edit item. It then picks an image, saves, and routes the edit
 * screen's result back so the profile shows the new name, about text and avatar. The second test
 * switches server failure on before the image pick, so both the upload and the save end in the
 * error toast and the edit screen stays open.
 */
package com.lantaza.herbs.UI.Profile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;

import com.hbb20.CountryCodePicker;
import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.Account.AccountRun;
import com.lantaza.herbs.Util.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends AccountRun {

    /** Hands the result of an activity started for a result back to the one that started it. */
    private static void returnResult(Activity from, Activity started, Intent intent) {
        // Feeds the result code and intent the started activity set into the starter for that
        // request intent, then settles so whatever the result triggers can run.
        shadowOf(from).receiveResult(intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        AppRun.settle();
    }

    /** The picker asks the system for an image: here a placeholder PNG of the stand-in. */
    private void pickImage(Activity edit) throws Exception {
        // The change-image tap starts an activity for a result, and that intent is launched as the
        // picker.
        tap(edit, R.id.img_change);
        Intent pickerIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity picker = AppRun.launch(pickerIntent);
        // Copies a PNG from the test resources into the picker's cache dir so a file Uri can be
        // returned.
        File png = new File(picker.getCacheDir(), "photo.png");
        try (InputStream in = getClass().getResourceAsStream("/backend/images/green.png")) {
            Files.copy(in, png.toPath());
        }
        // The picker in turn asked for an image. That request is answered with RESULT_OK and the
        // file Uri before the picker's own result goes back to the edit screen.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        returnResult(edit, picker, pickerIntent);
    }

    @Test
    public void profileShowsUserAndEditSavesFieldsAndAvatar() throws Exception {
        Activity profile = AppRun.follow(AppRun.logIn("demo@example.com", "secret123"));
        // Each expected value must be among the texts visible in the decor view, and the failure
        // message lists them all.
        List<String> texts = AppRun.visibleTexts(profile.getWindow().getDecorView());
        for (String shown : Arrays.asList("Demo User", "I like herbal teas.", "demo@example.com", text(R.string.male),
                "1990-04-12", text(R.string.yes), "2024-01-10")) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // The country code picker must show the user's country by its two-letter code.
        assertEquals("EG", ((CountryCodePicker) profile.findViewById(R.id.ccpview)).getSelectedCountryNameCode());

        ((Toolbar) profile.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.edit, 0);
        // The edit screen is started for a result, and its intent is kept so the result can be
        // routed back after saving.
        Intent editIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        Activity edit = AppRun.launch(editIntent);
        assertEquals("Demo User", field(edit, R.id.et_name).getText().toString());

        pickImage(edit);

        field(edit, R.id.et_name).setText("Demo Gardener");
        field(edit, R.id.et_about).setText("Mint and sage.");
        tap(edit, R.id.btn_save);
        // A successful save finishes the edit screen. Its result is then handed to the profile,
        // which must show the new values.
        assertTrue(edit.isFinishing());
        returnResult(profile, edit, editIntent);
        assertEquals("Demo Gardener", text(profile, R.id.txt_name));
        assertEquals("Mint and sage.", text(profile, R.id.txt_about));
        // The avatar path must end in /images/avatar-1- followed by digits and .jpg, for example
        // .../images/avatar-1-17.jpg. The failure message is the actual path.
        assertTrue(UserUtils.getUser().getImage(), UserUtils.getUser().getImage().matches(".*/images/avatar-1-\\d+\\.jpg"));
    }

    @Test
    public void failedUploadAndSaveAreReported() throws Exception {
        AppRun.logIn("demo@example.com", "secret123");
        Activity edit = AppRun.launch(new Intent(AppRun.context(), EditProfileActivity.class));
        // Failure is switched on after the edit screen has loaded, so the upload triggered by
        // pickImage and the later save both fail.
        AppRun.serverFails(server);
        pickImage(edit);
        assertEquals(text(R.string.error), ShadowToast.getTextOfLatestToast());

        // The toast is reset so that the next assertion sees the save's error rather than the one
        // left by the upload.
        ShadowToast.reset();
        tap(edit, R.id.btn_save);
        assertEquals(text(R.string.error), ShadowToast.getTextOfLatestToast());
        // A failed save must keep the edit screen open.
        assertFalse(edit.isFinishing());
    }
}
