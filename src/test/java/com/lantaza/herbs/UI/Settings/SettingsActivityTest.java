package com.lantaza.herbs.UI.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.About.AboutActivity;
import com.lantaza.herbs.UI.ChangeLang.ChangeLangActivity;
import com.lantaza.herbs.UI.Contact.ContactActivity;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MainActivity.Account.AccountTab;
import com.lantaza.herbs.UI.Splash.SplashActivity;
import com.lantaza.herbs.Util.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        AccountTab.close();
        server.stop();
    }

    private static String text(int id) {
        return AppRun.context().getString(id);
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity openSettings() {
        Activity main = AccountTab.open();
        AccountTab.tap(main, "Settings");
        return AppRun.follow(main);
    }

    @Test
    public void rowsOpenTheirScreens() {
        Activity settings = openSettings();
        assertEquals("version 2.10.9", ((TextView) settings.findViewById(R.id.txt_version)).getText().toString());
        AccountTab.tap(settings, "version 2.10.9");
        assertEquals(text(R.string.app_uptodate), ShadowToast.getTextOfLatestToast());
        AccountTab.tap(settings, "Language");
        assertEquals(ChangeLangActivity.class.getName(), next(settings).getComponent().getClassName());
        AccountTab.tap(settings, "Account");
        assertEquals(text(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
        AccountTab.tap(settings, "Clear cache");
        assertEquals(text(R.string.delete_cache_successful), ShadowToast.getTextOfLatestToast());
        AccountTab.tap(settings, "Contact us");
        assertEquals(ContactActivity.class.getName(), next(settings).getComponent().getClassName());
        AccountTab.tap(settings, "Disclaimer");
        assertEquals(text(R.string.disclaimer), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
        AccountTab.tap(settings, "Support us");
        assertEquals(text(R.string.patreon), next(settings).getDataString());
        AccountTab.tap(settings, "About");
        Activity about = AppRun.follow(settings);
        assertTrue(about instanceof AboutActivity);
        assertTrue(AppRun.visibleTexts(about.getWindow().getDecorView()).contains("version 2.10.9"));
    }

    @Test
    public void languageIsStoredAndAppRestartsAtSplashInIt() {
        Activity lang = AppRun.launch(new Intent(AppRun.context(), ChangeLangActivity.class));
        AccountTab.tap(lang, R.id.ar);
        assertEquals("ar", AppController.getInstance().getLang());
        assertTrue(lang.isFinishing());
        Intent restart = next(lang);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        Activity main = AccountTab.start(restart);
        assertEquals("ar", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Later requests ask for Arabic: the home feed shows the Arabic names ("chamomile").
        assertTrue(AppRun.visibleTexts(main.getWindow().getDecorView()).contains("\u0628\u0627\u0628\u0648\u0646\u062c"));

        lang = AppRun.launch(new Intent(AppRun.context(), ChangeLangActivity.class));
        AccountTab.tap(lang, R.id.en);
        assertEquals("en", AppController.getInstance().getLang());
        assertEquals(SplashActivity.class.getName(), next(lang).getComponent().getClassName());
    }

    @Test
    public void lowRatingOpensContactWithItsNoteHighRatingOpensStore() {
        Activity settings = openSettings();
        AccountTab.tap(settings, "Rate the app");
        rate(2, "Too many ads on the home screen");
        Activity contact = AppRun.follow(settings);
        assertEquals("Not good", ((TextView) contact.findViewById(R.id.input_name)).getText().toString());
        assertEquals("Too many ads on the home screen", ((TextView) contact.findViewById(R.id.input_message)).getText().toString());

        AccountTab.tap(settings, "Rate the app");
        rate(5, "");
        assertEquals("market://details?id=com.lantaza.herbs", next(settings).getDataString());
    }

    private static void rate(int stars, String comment) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) find(dialog.getWindow().getDecorView(), RatingBar.class)).setRating(stars);
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText(comment);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
