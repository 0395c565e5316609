/*
 * Tests the signup screen, building on AccountRun. submit fills the four fields and taps sign up.
 * One test goes from the login link to signup and registers a new account. It then closes the
 * success dialog, which finishes signup and starts login, and logs in to get the not-yet-confirmed
 * message. Another checks each field's error for bad input, then the failure toast for a taken
 * email, with the button enabled again. The last destroys the activity while signup is running and
 * checks that the loading dialog is taken down.
 */
package com.lantaza.herbs.UI.Signup;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MainActivity.Account.AccountRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest extends AccountRun {

    private static void submit(Activity signup, String name, String email, String password, String again) {
        field(signup, R.id.input_name).setText(name);
        field(signup, R.id.input_email).setText(email);
        field(signup, R.id.input_password).setText(password);
        field(signup, R.id.input_reEnterPassword).setText(again);
        tap(signup, R.id.btn_signup);
    }

    @Test
    public void signUpFromLoginShowsDialogWhoseCloseOpensLogin() {
        Activity login = AppRun.launch(new Intent(AppRun.context(), LoginActivity.class));
        tap(login, R.id.link_signup);
        // The sign-up link must finish the login screen as it opens signup.
        assertTrue(login.isFinishing());
        Activity signup = AppRun.follow(login);
        submit(signup, "Rosa Mint", "rosa@example.com", "secret123", "secret123");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.register_success_title), ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(signup.isFinishing());
        assertEquals(LoginActivity.class.getName(), started(signup));
        // The account now exists, not yet confirmed.
        AppRun.logIn("rosa@example.com", "secret123");
        // Logging in to the new account must give the register success message as a toast.
        assertEquals(text(R.string.register_success_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inputChecksAndTakenEmail() {
        Activity signup = AppRun.launch(new Intent(AppRun.context(), SignupActivity.class));
        // Each value breaks one rule: a 2-character name, an email the form rejects, a 5-character
        // password, and a repeat that differs from it.
        submit(signup, "Ro", "rosa@example", "12345", "123456");
        // at_least_characters is a format string, filled here with 3 as the minimum name length.
        assertEquals(String.format(text(R.string.at_least_characters), "3"), error(signup, R.id.input_name));
        assertEquals(text(R.string.enter_valid_email), error(signup, R.id.input_email));
        assertEquals(text(R.string.password_should_be), error(signup, R.id.input_password));
        assertEquals(text(R.string.password_dont_match), error(signup, R.id.input_reEnterPassword));

        // A password longer than ten characters is fine; the email is taken.
        ShadowToast.reset();
        submit(signup, "Demo", "demo@example.com", "secret123456", "secret123456");
        // With matching passwords, the repeat field must have no error left.
        assertNull(error(signup, R.id.input_reEnterPassword));
        assertEquals(text(R.string.signup_failed), ShadowToast.getTextOfLatestToast());
        // After the refused signup the button must be enabled again so the user can retry.
        assertTrue(signup.findViewById(R.id.btn_signup).isEnabled());
    }

    @Test
    public void closingWhileSigningUpTakesTheLoadingDialogDown() {
        // The activity is built through an ActivityController rather than AppRun.launch so the
        // test can drive its lifecycle later.
        ActivityController<SignupActivity> controller = Robolectric.buildActivity(SignupActivity.class).setup();
        Activity signup = controller.get();
        field(signup, R.id.input_name).setText("Rosa Mint");
        field(signup, R.id.input_email).setText("rosa@example.com");
        field(signup, R.id.input_password).setText("secret123");
        field(signup, R.id.input_reEnterPassword).setText("secret123");
        // No settle follows the click, so the loading dialog is read while signup is still under
        // way.
        signup.findViewById(R.id.btn_signup).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // Taking the activity through pause, stop and destroy must dismiss the loading dialog.
        controller.pause().stop().destroy();
        assertFalse(loading.isShowing());
    }
}
