package com.lantaza.herbs.UI.Signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MainActivity.Account.AccountTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(int id) {
        return AppRun.context().getString(id);
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void fill(Activity signup, String name, String email, String password, String again) {
        field(signup, R.id.input_name).setText(name);
        field(signup, R.id.input_email).setText(email);
        field(signup, R.id.input_password).setText(password);
        field(signup, R.id.input_reEnterPassword).setText(again);
        AccountTab.tap(signup, R.id.btn_signup);
    }

    @Test
    public void signUpFromLoginShowsDialogWhoseCloseOpensLogin() {
        Activity login = AppRun.launch(new Intent(AppRun.context(), LoginActivity.class));
        AccountTab.tap(login, R.id.link_signup);
        Activity signup = AppRun.follow(login);
        fill(signup, "Rosa Mint", "rosa@example.com", "secret123", "secret123");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(text(R.string.register_success_title), ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(signup.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());

        // The new account exists, not yet confirmed.
        AppRun.logIn("rosa@example.com", "secret123");
        assertEquals(text(R.string.register_success_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inputChecksAndTakenEmail() {
        Activity signup = AppRun.launch(new Intent(AppRun.context(), SignupActivity.class));
        fill(signup, "Ro", "rosa@example", "12345", "123456");
        assertEquals(String.format(text(R.string.at_least_characters), "3"), field(signup, R.id.input_name).getError().toString());
        assertEquals(text(R.string.enter_valid_email), field(signup, R.id.input_email).getError().toString());
        assertEquals(text(R.string.password_should_be), field(signup, R.id.input_password).getError().toString());
        assertEquals(text(R.string.password_dont_match), field(signup, R.id.input_reEnterPassword).getError().toString());

        ShadowToast.reset();
        fill(signup, "Demo", "demo@example.com", "secret123", "secret123");
        assertNull(field(signup, R.id.input_reEnterPassword).getError());
        assertEquals(text(R.string.signup_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(signup.findViewById(R.id.btn_signup).isEnabled());
    }
}
