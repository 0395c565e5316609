package com.lantaza.herbs.UI.ChangePass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.Account.AccountTab;
import com.lantaza.herbs.UI.Profile.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePassActivityTest {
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

    private static void submit(Activity change, String old, String password, String again) {
        field(change, R.id.input_old_password).setText(old);
        field(change, R.id.input_new_password).setText(password);
        field(change, R.id.input_reEnterPassword).setText(again);
        AccountTab.tap(change, R.id.btn_save);
    }

    @Test
    public void changeFromEditProfileThenNewPasswordLogsIn() {
        Activity profile = AppRun.follow(AppRun.logIn("demo@example.com", "secret123"));
        ((Toolbar) profile.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.edit, 0);
        Activity edit = AppRun.launch(shadowOf(profile).getNextStartedActivityForResult().intent);
        AccountTab.tap(edit, R.id.txt_change_pass);
        Activity change = AppRun.follow(edit);

        submit(change, "secret123", "n3w-pass", "n3w-pass");
        assertEquals(text(R.string.change_password_success), ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());

        Activity login = AppRun.logIn("demo@example.com", "secret123");
        assertEquals(text(R.string.user_error), ShadowToast.getTextOfLatestToast());
        login = AppRun.logIn("demo@example.com", "n3w-pass");
        assertEquals(ProfileActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inputChecksAndWrongOldPassword() {
        AppRun.logIn("demo@example.com", "secret123");
        Activity change = AppRun.launch(new Intent(AppRun.context(), ChangePassActivity.class));
        submit(change, "12345", "abcdef", "abcdeg");
        assertEquals(text(R.string.password_should_be), field(change, R.id.input_old_password).getError().toString());
        assertNull(field(change, R.id.input_new_password).getError());
        assertEquals(text(R.string.password_dont_match), field(change, R.id.input_reEnterPassword).getError().toString());

        submit(change, "not-my-password", "abcdef", "abcdef");
        assertEquals(text(R.string.password_wrong), field(change, R.id.input_old_password).getError().toString());
        assertTrue(change.findViewById(R.id.btn_save).isEnabled());
        assertFalse(change.isFinishing());
    }
}
