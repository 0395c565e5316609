/*
 * Checks the app intro: its pager has four slides and the first shows the app name. Skip closes
 * the intro, and on the last slide Done is shown and also closes it. Each check opens a new
 * IntroActivity.
 */
package com.lantaza.herbs.UI.IntroActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    private static IntroActivity open() {
        return (IntroActivity) AppRun.launch(new Intent(AppRun.context(), IntroActivity.class));
    }

    @Test
    public void showsFourSlidesAndSkipOrDoneClosesIt() {
        IntroActivity intro = open();
        assertEquals(4, intro.getPager().getAdapter().getCount());
        assertTrue(AppRun.visibleTexts(intro.getPager()).contains(intro.getString(R.string.app_name)));
        // The skip and done buttons come from the intro library, so their ids are in that
        // library's R class.
        intro.findViewById(com.github.paolorotolo.appintro.R.id.skip).performClick();
        assertTrue(intro.isFinishing());

        IntroActivity last = open();
        // Index 3 is the last of the four slides; settle lets the page change run so Done is
        // shown.
        last.getPager().setCurrentItem(3);
        AppRun.settle();
        assertTrue(last.findViewById(com.github.paolorotolo.appintro.R.id.done).isShown());
        last.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        assertTrue(last.isFinishing());
    }
}
