package com.lantaza.herbs.UI.ActivateAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.Account.AccountTab;
import com.lantaza.herbs.UI.Profile.ProfileActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ActivateAccountActivityTest {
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

    @Test
    public void unconfirmedLoginOpensActivationAndTheMailedCodeConfirms() {
        Activity login = AppRun.logIn("new@example.com", "secret123");
        assertEquals(text(R.string.register_success_msg), ShadowToast.getTextOfLatestToast());

        // The stand-in prints the mail it sends; read the code from it as the user reads the mail.
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(mail, true));
        Activity activate;
        try {
            activate = AppRun.follow(login);
        } finally {
            System.setOut(out);
        }
        assertEquals("new@example.com", activate.getIntent().getStringExtra(Constants.INTENT_EMAIL));
        Matcher code = Pattern.compile("new@example.com: Your confirmation code is (\\d{6})").matcher(mail.toString());
        assertTrue(code.find());
        assertTrue(activate.findViewById(R.id.btn_activate).isEnabled());
        assertTrue(activate.findViewById(R.id.txt_resend).isShown());

        EditText input = activate.findViewById(R.id.et_code);
        input.setText("12345");
        AccountTab.tap(activate, R.id.btn_activate);
        assertEquals(String.format(text(R.string.should_be_numbers), "6"), input.getError().toString());

        input.setText(code.group(1).equals("999999") ? "999998" : "999999");
        AccountTab.tap(activate, R.id.btn_activate);
        assertEquals(text(R.string.code_not_correct), ShadowToast.getTextOfLatestToast());

        input.setText(code.group(1));
        AccountTab.tap(activate, R.id.btn_activate);
        assertEquals(text(R.string.successful), ShadowToast.getTextOfLatestToast());
        assertTrue(activate.isFinishing());

        login = AppRun.logIn("new@example.com", "secret123");
        assertNotNull(AppController.getInstance().getAccessToken());
        assertEquals(ProfileActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
