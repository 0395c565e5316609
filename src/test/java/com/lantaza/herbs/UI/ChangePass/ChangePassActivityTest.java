/*
 * Robolectric tests of the password-change screen. One test reaches the screen from the profile's
 * edit menu, saves a new password, and checks that only the new password logs in afterwards. The
 * other checks input errors and a wrong old password. Both tests fill the form through submit, and
 * they rely on AppRun and the inherited AccountRun helpers for logging in, launching, finding
 * fields, tapping and reading error text.
 */
package com.lantaza.herbs.UI.ChangePass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.Account.AccountRun;
import com.lantaza.herbs.UI.Profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePassActivityTest extends AccountRun {

    /**
     * Sets the old password, the new one and the repeat, then taps save last so that the save sees
     * all three values together.
     */
    private static void submit(Activity change, String old, String password, String again) {
        field(change, R.id.input_old_password).setText(old);
        field(change, R.id.input_new_password).setText(password);
        field(change, R.id.input_reEnterPassword).setText(again);
        tap(change, R.id.btn_save);
    }

    @Test
    public void changeFromEditProfileThenNewPasswordLogsIn() {
        Activity profile = AppRun.follow(AppRun.logIn("demo@example.com", "secret123"));
        ((Toolbar) profile.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.edit, 0);
        // The edit menu item starts its screen for a result, so its intent is taken from the
        // for-result queue rather than the plain started-activity queue.
        Activity edit = AppRun.launch(shadowOf(profile).getNextStartedActivityForResult().intent);
        tap(edit, R.id.txt_change_pass);
        Activity change = AppRun.follow(edit);

        // A successful change shows the success toast and closes the screen.
        submit(change, "secret123", "n3w-pass", "n3w-pass");
        assertEquals(text(R.string.change_password_success), ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        // After the change, the old password is refused with the user error toast and the new one
        // reaches the profile screen.
        AppRun.logIn("demo@example.com", "secret123");
        assertEquals(text(R.string.user_error), ShadowToast.getTextOfLatestToast());
        assertEquals(ProfileActivity.class.getName(), started(AppRun.logIn("demo@example.com", "n3w-pass")));
    }

    @Test
    public void inputChecksAndWrongOldPassword() {
        AppRun.logIn("demo@example.com", "secret123");
        Activity change = AppRun.launch(new Intent(AppRun.context(), ChangePassActivity.class));
        // One submit raises two errors at once: "12345" is rejected as an old password, and
        // "abcdef" versus "abcdeg" differ only in the last letter, so the repeat does not match.
        submit(change, "12345", "abcdef", "abcdeg");
        assertEquals(text(R.string.password_should_be), error(change, R.id.input_old_password));
        assertEquals(text(R.string.password_dont_match), error(change, R.id.input_reEnterPassword));

        // The inputs now pass the form checks, so only the old password is wrong; the screen shows
        // password_wrong on that field and keeps save enabled and itself open for another try.
        submit(change, "not-my-password", "abcdef", "abcdef");
        assertEquals(text(R.string.password_wrong), error(change, R.id.input_old_password));
        assertTrue(change.findViewById(R.id.btn_save).isEnabled());
        assertFalse(change.isFinishing());
    }
}
