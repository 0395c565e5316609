/*
 * Tests the contact form, using the AccountRun helpers and its server field. submit fills name,
 * email, phone and message, then taps submit. One test reaches the form through the account tab
 * and Settings, sends feedback, and expects the message_sent toast and the screen to close. The
 * other test checks each field's error and then a send that fails while the backend is stopped.
 */
package com.lantaza.herbs.UI.Contact;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.Account.AccountRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest extends AccountRun {

    private static void submit(Activity contact, String name, String email, String phone, String message) {
        field(contact, R.id.input_name).setText(name);
        field(contact, R.id.input_email).setText(email);
        field(contact, R.id.input_phone).setText(phone);
        field(contact, R.id.input_message).setText(message);
        tap(contact, R.id.btn_submit);
    }

    @Test
    public void feedbackFromSettingsIsSent() {
        Activity main = openAccountTab();
        tap(main, "Settings");
        Activity settings = AppRun.follow(main);
        tap(settings, "Contact us");
        Activity contact = AppRun.follow(settings);
        // The contact screen keeps its ads container hidden.
        assertFalse(contact.findViewById(R.id.ads_container).isShown());

        submit(contact, "Rosa", "rosa@example.com", "+20 100 555 1234", "Please add more desert plants.");
        assertEquals(text(R.string.message_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(contact.isFinishing());
    }

    @Test
    public void inputChecksAndFailedSend() {
        Activity contact = AppRun.launch(new Intent(AppRun.context(), ContactActivity.class));
        // "Ro" is under the 3-character name minimum and "Too short", at 9 characters, is under
        // the 10-character message minimum. The at_least_characters string takes the minimum as
        // its format argument. No toast follows, so nothing was sent.
        submit(contact, "Ro", "rosa@", "call me", "Too short");
        assertEquals(String.format(text(R.string.at_least_characters), "3"), error(contact, R.id.input_name));
        assertEquals(text(R.string.please_enter_valid_email), error(contact, R.id.input_email));
        assertEquals(text(R.string.please_enter_valid_phone), error(contact, R.id.input_phone));
        assertEquals(String.format(text(R.string.at_least_characters), "10"), error(contact, R.id.input_message));
        assertNull(ShadowToast.getTextOfLatestToast());

        // No phone is fine; with the server gone the send fails, and the form can be sent again.
        server.stop();
        // The backend is started again right after the failed send, so a server runs for the rest
        // of the test.
        submit(contact, "Rosa", "rosa@example.com", "", "Please add more desert plants.");
        server = AppRun.startBackend();
        // An empty phone raises no error, so the phone is optional. The failed send shows the
        // generic error toast and leaves the button enabled and the screen open.
        assertNull(error(contact, R.id.input_phone));
        assertEquals(text(R.string.error), ShadowToast.getTextOfLatestToast());
        assertTrue(contact.findViewById(R.id.btn_submit).isEnabled());
        assertFalse(contact.isFinishing());
    }
}
