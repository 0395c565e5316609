package com.lantaza.herbs.UI.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.hbb20.CountryCodePicker;
import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.Account.AccountTab;
import com.lantaza.herbs.Util.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the activity that {@code from} started for a result and hands that result back to it. */
    private static Activity returnResult(Activity from, Activity started, Intent intent) {
        ShadowActivity shadow = shadowOf(started);
        shadowOf(from).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
        AppRun.settle();
        return from;
    }

    @Test
    public void profileShowsUserAndEditSavesNameAboutAndAvatar() throws Exception {
        Activity profile = AppRun.follow(AppRun.logIn("demo@example.com", "secret123"));
        List<String> texts = AppRun.visibleTexts(profile.getWindow().getDecorView());
        for (String shown : Arrays.asList("Demo User", "I like herbal teas.", "demo@example.com", profile.getString(R.string.male),
                "1990-04-12", profile.getString(R.string.yes), "2024-01-10")) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertEquals("EG", ((CountryCodePicker) profile.findViewById(R.id.ccpview)).getSelectedCountryNameCode());

        ((Toolbar) profile.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.edit, 0);
        Intent editIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        Activity edit = AppRun.launch(editIntent);
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("Demo User", name.getText().toString());

        // The avatar: the picker asks the system for an image, here a placeholder PNG of the stand-in.
        AccountTab.tap(edit, R.id.img_change);
        Intent pickerIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity picker = AppRun.launch(pickerIntent);
        File png = new File(picker.getCacheDir(), "photo.png");
        try (InputStream in = getClass().getResourceAsStream("/backend/images/green.png")) {
            Files.copy(in, png.toPath());
        }
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        returnResult(edit, picker, pickerIntent);

        name.setText("Demo Gardener");
        ((EditText) edit.findViewById(R.id.et_about)).setText("Mint and sage.");
        AccountTab.tap(edit, R.id.btn_save);
        assertTrue(edit.isFinishing());
        returnResult(profile, edit, editIntent);

        assertEquals("Demo Gardener", ((TextView) profile.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Mint and sage.", ((TextView) profile.findViewById(R.id.txt_about)).getText().toString());
        assertTrue(UserUtils.getUser().getImage(), UserUtils.getUser().getImage().matches(".*/images/avatar-1-\\d+\\.jpg"));
    }
}
