/*
 * Drives the account activation screen end to end against the test back end. The first test logs
 * in with an unconfirmed account and reads the six-digit code from the mail the server prints. It
 * then checks that a short code and a wrong code are refused and the right one is accepted. The
 * second test switches the server to failing responses and expects error toasts for both activate
 * and resend. Both tests rely on the server field and on the field, tap, text, error and started
 * helpers from AccountRun.
 */
package com.lantaza.herbs.UI.ActivateAccount;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.Account.AccountRun;
import com.lantaza.herbs.UI.Profile.ProfileActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ActivateAccountActivityTest extends AccountRun {

    /**
     * Fills the code field and taps activate in one call, so each attempt below is a single line.
     */
    private static void enter(Activity activate, String code) {
        field(activate, R.id.et_code).setText(code);
        tap(activate, R.id.btn_activate);
    }

    @Test
    public void unconfirmedLoginOpensActivationAndTheMailedCodeConfirms() {
        Activity login = AppRun.logIn("new@example.com", "secret123");
        assertEquals(text(R.string.register_success_msg), ShadowToast.getTextOfLatestToast());

        // The stand-in prints the mail it sends: the code is read there, as the user reads the mail.
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // System.out is swapped only while the activation screen opens, since that is when the
        // server prints the mail; finally restores it even if follow throws.
        System.setOut(new PrintStream(mail, true));
        Activity activate;
        try {
            activate = AppRun.follow(login);
        } finally {
            System.setOut(out);
        }
        assertEquals("new@example.com", activate.getIntent().getStringExtra(Constants.INTENT_EMAIL));
        // Captures exactly six digits after the mailed sentence for this address; find returns
        // false, failing the test, when no such mail was printed.
        Matcher mailed = Pattern.compile("new@example.com: Your confirmation code is (\\d{6})").matcher(mail.toString());
        assertTrue(mailed.find());
        String code = mailed.group(1);
        assertTrue(activate.findViewById(R.id.btn_activate).isEnabled());
        assertTrue(activate.findViewById(R.id.txt_resend).isShown());

        // Five digits fail the length check with the six-digit message; the next attempt is a
        // six-digit code sure to differ from the real one, e.g. 999998 when the mailed code is
        // 999999.
        enter(activate, "12345");
        assertEquals(String.format(text(R.string.should_be_numbers), "6"), error(activate, R.id.et_code));
        enter(activate, code.equals("999999") ? "999998" : "999999");
        assertEquals(text(R.string.code_not_correct), ShadowToast.getTextOfLatestToast());
        enter(activate, code);
        assertEquals(text(R.string.successful), ShadowToast.getTextOfLatestToast());
        assertTrue(activate.isFinishing());

        // After activation the same login is expected to open the profile instead of activation.
        assertEquals(ProfileActivity.class.getName(), started(AppRun.logIn("new@example.com", "secret123")));
    }

    @Test
    public void serverErrorsOnActivateAndResendAreShownAsFailures() {
        // Opens activation directly with the email extra, skipping login, so the server can fail
        // before any activation request.
        Activity activate = AppRun.launch(new Intent(AppRun.context(), ActivateAccountActivity.class)
                .putExtra(Constants.INTENT_EMAIL, "new@example.com"));
        // Takes the currently valid code from AppController so the toast can only come from the
        // failing server, not from a wrong code.
        String code = String.valueOf(AppController.getInstance().getActivationCode());
        AppRun.serverFails(server);
        enter(activate, code);
        assertEquals(text(R.string.error), ShadowToast.getTextOfLatestToast());
        assertFalse(activate.isFinishing());

        // Clears the earlier toast so the next assertion shows that resend itself produced the
        // error.
        ShadowToast.reset();
        tap(activate, R.id.txt_resend);
        assertEquals(text(R.string.error), ShadowToast.getTextOfLatestToast());
        assertFalse(activate.findViewById(R.id.btn_activate).isEnabled());
    }
}
