package com.lantaza.herbs.UI.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.Account.AccountTab;
import com.lantaza.herbs.UI.Profile.ProfileActivity;
import com.lantaza.herbs.UI.Signup.SignupActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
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

    private static Activity submit(Activity login, String email, String password) {
        ((TextView) login.findViewById(R.id.input_email)).setText(email);
        ((TextView) login.findViewById(R.id.input_password)).setText(password);
        AccountTab.tap(login, R.id.btn_login);
        return login;
    }

    @Test
    public void logInFromAccountTabOpensProfileAndTabShowsUser() {
        Activity main = AccountTab.open();
        AccountTab.tap(main, R.id.txt_login);
        Activity login = submit(AppRun.follow(main), "demo@example.com", "secret123");

        assertNotNull(AppController.getInstance().getAccessToken());
        assertEquals("demo@example.com", UserUtils.getUser().getEmail());
        assertTrue(login.isFinishing());
        assertEquals(ProfileActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Demo User", ((TextView) main.findViewById(R.id.txt_username)).getText().toString());
        assertEquals("demo@example.com", ((TextView) main.findViewById(R.id.txt_email)).getText().toString());
        assertTrue(main.findViewById(R.id.cl_user).isShown());
    }

    @Test
    public void inputChecksAndWrongPassword() {
        Activity login = submit(AppRun.launch(new Intent(AppRun.context(), LoginActivity.class)), "demo@example", "12345");
        assertEquals(text(R.string.please_enter_valid_email), ((EditText) login.findViewById(R.id.input_email)).getError().toString());
        assertEquals(text(R.string.password_should_be), ((EditText) login.findViewById(R.id.input_password)).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());

        submit(login, "demo@example.com", "wrong-password");
        assertEquals(text(R.string.user_error), ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertNull(AppController.getInstance().getAccessToken());
        assertNull(UserUtils.getUser());
    }

    @Test
    public void linksOpenPasswordResetPageAndSignup() {
        Activity login = AppRun.launch(new Intent(AppRun.context(), LoginActivity.class));
        AccountTab.tap(login, R.id.link_forget_password);
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(text(R.string.forget_password_link), browser.getDataString());

        AccountTab.tap(login, R.id.link_signup);
        assertEquals(SignupActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
