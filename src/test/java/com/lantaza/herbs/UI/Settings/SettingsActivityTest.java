/*
 * Tests the settings, language and rating flows, building on AccountRun, whose tap, text, started,
 * next, start and find helpers are used here. openSettings reaches the settings screen through the
 * account tab's Settings row. One test taps each settings row and checks the toast, dialog,
 * started screen or link it leads to. Another changes the language and checks that the app
 * restarts at the splash screen in a cleared task using the new locale. The last checks that a low
 * rating leads to the contact form with the comment, and a top rating to the store page.
 */
package com.lantaza.herbs.UI.Settings;

import static org.junit.Assert.*;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.lantaza.herbs.UI.MainActivity.Account.AccountRun;
import com.lantaza.herbs.UI.Splash.SplashActivity;
import com.lantaza.herbs.Util.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends AccountRun {

    private static Activity openSettings() {
        Activity main = openAccountTab();
        tap(main, "Settings");
        return AppRun.follow(main);
    }

    @Test
    public void rowsOpenTheirScreens() {
        Activity settings = openSettings();
        // The version row is labelled with the app version, and tapping it reports the app as up
        // to date.
        tap(settings, "version 2.10.9");
        assertEquals(text(R.string.app_uptodate), ShadowToast.getTextOfLatestToast());
        tap(settings, "Language");
        assertEquals(ChangeLangActivity.class.getName(), started(settings));
        // Account while logged out gives the login toast and starts the login screen.
        tap(settings, "Account");
        assertEquals(text(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(settings));
        tap(settings, "Clear cache");
        assertEquals(text(R.string.delete_cache_successful), ShadowToast.getTextOfLatestToast());
        tap(settings, "Contact us");
        assertEquals(ContactActivity.class.getName(), started(settings));
        tap(settings, "Disclaimer");
        assertEquals(text(R.string.disclaimer), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
        tap(settings, "Support us");
        // Support us must start an intent whose data string is the link held in a string resource.
        assertEquals(text(R.string.patreon), next(settings).getDataString());
        tap(settings, "About");
        Activity about = AppRun.follow(settings);
        assertTrue(about instanceof AboutActivity);
        assertTrue(AppRun.visibleTexts(about.getWindow().getDecorView()).contains("version 2.10.9"));
    }

    @Test
    public void languageIsStoredAndAppRestartsAtSplashInIt() {
        Activity lang = AppRun.launch(new Intent(AppRun.context(), ChangeLangActivity.class));
        // Choosing Arabic must store the language, finish this screen and start the splash screen
        // with FLAG_ACTIVITY_CLEAR_TASK so the old screens are dropped.
        tap(lang, R.id.ar);
        assertEquals("ar", AppController.getInstance().getLang());
        assertTrue(lang.isFinishing());
        Intent restart = next(lang);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The activity that start returns for the restart intent must already run with an Arabic
        // configuration.
        Activity main = start(restart);
        assertEquals("ar", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Later requests ask for Arabic: the home feed shows the Arabic names (here "chamomile").
        assertTrue(AppRun.visibleTexts(main.getWindow().getDecorView()).contains("\u0628\u0627\u0628\u0648\u0646\u062c"));

        // Switching back to English must store it and restart at the splash screen in the same
        // way.
        lang = AppRun.launch(new Intent(AppRun.context(), ChangeLangActivity.class));
        tap(lang, R.id.en);
        assertEquals("en", AppController.getInstance().getLang());
        assertEquals(SplashActivity.class.getName(), started(lang));
    }

    @Test
    public void lowRatingOpensContactWithItsNoteHighRatingOpensStore() {
        Activity settings = openSettings();
        tap(settings, "Rate the app");
        // Two stars with a comment must lead to the contact form, prefilled with "Not good" as the
        // name and the comment as the message.
        rate(2, "Too many ads on the home screen");
        Activity contact = AppRun.follow(settings);
        assertEquals("Not good", text(contact, R.id.input_name));
        assertEquals("Too many ads on the home screen", text(contact, R.id.input_message));

        tap(settings, "Rate the app");
        rate(5, "");
        assertEquals("market://details?id=com.lantaza.herbs", next(settings).getDataString());
    }

    private static void rate(int stars, String comment) {
        // The rating dialog is the latest dialog, and its rating bar and text field are looked up
        // by class because no id is given.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), RatingBar.class, null).setRating(stars);
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText(comment);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
    }
}
