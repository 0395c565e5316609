/*
 * Tests logging in, reusing AccountRun for the per-test server and for the tap, field, error and
 * started-activity helpers. It covers logging in from the account tab, field checks on bad input,
 * the wrong-password and server-error toasts, and the reset-password link. submit fills both
 * fields and then taps login, and that tap settles the work it starts.
 */
package com.lantaza.herbs.UI.Login;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.Account.AccountRun;
import com.lantaza.herbs.UI.Profile.ProfileActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AccountRun {

    private static void submit(Activity login, String email, String password) {
        field(login, R.id.input_email).setText(email);
        field(login, R.id.input_password).setText(password);
        tap(login, R.id.btn_login);
    }

    @Test
    public void logInFromAccountTabOpensProfileAndTabShowsUser() {
        Activity main = openAccountTab();
        tap(main, R.id.txt_login);
        Activity login = AppRun.follow(main);
        submit(login, "demo@example.com", "secret123");

        // A successful login stores the token and the user, finishes the login screen, and starts
        // ProfileActivity; the main screen's account tab then shows the user's name and email.
        assertNotNull(AppController.getInstance().getAccessToken());
        assertEquals("demo@example.com", UserUtils.getUser().getEmail());
        assertTrue(login.isFinishing());
        assertEquals(ProfileActivity.class.getName(), started(login));
        assertTrue(main.findViewById(R.id.cl_user).isShown());
        assertEquals("Demo User", text(main, R.id.txt_username));
        assertEquals("demo@example.com", text(main, R.id.txt_email));
    }

    @Test
    public void inputChecksWrongPasswordAndPasswordResetLink() {
        Activity login = AppRun.launch(new Intent(AppRun.context(), LoginActivity.class));
        // An email with no dot in its domain and a five-character password each get their own
        // field error.
        submit(login, "demo@example", "12345");
        assertEquals(text(R.string.please_enter_valid_email), error(login, R.id.input_email));
        assertEquals(text(R.string.password_should_be), error(login, R.id.input_password));

        submit(login, "demo@example.com", "wrong-password");
        assertEquals(text(R.string.user_error), ShadowToast.getTextOfLatestToast());
        // After a wrong password the login button is enabled again, no token is stored, and no
        // activity is started.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertNull(AppController.getInstance().getAccessToken());
        assertNull(next(login));

        tap(login, R.id.link_forget_password);
        Intent browser = next(login);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(text(R.string.forget_password_link), browser.getDataString());
    }

    @Test
    public void serverErrorIsShownAsFailedLogin() {
        Activity login = AppRun.launch(new Intent(AppRun.context(), LoginActivity.class));
        // With the server failing, the toast is login_failed, not the user_error shown for wrong
        // credentials.
        AppRun.serverFails(server);
        submit(login, "demo@example.com", "secret123");
        assertEquals(text(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
    }
}
