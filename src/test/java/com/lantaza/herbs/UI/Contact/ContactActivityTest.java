package com.lantaza.herbs.UI.Contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.Account.AccountTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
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

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void submit(Activity contact, String name, String email, String phone, String message) {
        field(contact, R.id.input_name).setText(name);
        field(contact, R.id.input_email).setText(email);
        field(contact, R.id.input_phone).setText(phone);
        field(contact, R.id.input_message).setText(message);
        AccountTab.tap(contact, R.id.btn_submit);
    }

    @Test
    public void feedbackFromSettingsIsSent() {
        Activity main = AccountTab.open();
        AccountTab.tap(main, "Settings");
        Activity settings = AppRun.follow(main);
        AccountTab.tap(settings, "Contact us");
        Activity contact = AppRun.follow(settings);
        assertFalse(contact.findViewById(R.id.ads_container).isShown());

        submit(contact, "Rosa", "rosa@example.com", "+20 100 555 1234", "Please add more desert plants.");
        assertEquals(text(R.string.message_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(contact.isFinishing());
    }

    @Test
    public void inputChecksAndFailedSend() {
        Activity contact = AppRun.launch(new Intent(AppRun.context(), ContactActivity.class));
        submit(contact, "Ro", "rosa@", "call me", "Too short");
        assertEquals(String.format(text(R.string.at_least_characters), "3"), field(contact, R.id.input_name).getError().toString());
        assertEquals(text(R.string.please_enter_valid_email), field(contact, R.id.input_email).getError().toString());
        assertEquals(text(R.string.please_enter_valid_phone), field(contact, R.id.input_phone).getError().toString());
        assertEquals(String.format(text(R.string.at_least_characters), "10"), field(contact, R.id.input_message).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The phone may stay empty; with the server gone the send fails and may be tried again.
        server.stop();
        submit(contact, "Rosa", "rosa@example.com", "", "Please add more desert plants.");
        server = AppRun.startBackend();
        assertNull(field(contact, R.id.input_phone).getError());
        assertEquals(text(R.string.error), ShadowToast.getTextOfLatestToast());
        assertTrue(contact.findViewById(R.id.btn_submit).isEnabled());
        assertFalse(contact.isFinishing());
    }
}
