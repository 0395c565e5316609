/*
 * Shows a four-page intro built on AppIntro, where each page is an IntroSlide and
 * IntroPageTransformer animates its contents while it scrolls. Skip, done and back each run the
 * library's own handling first and then close the activity.
 */
package com.lantaza.herbs.UI.IntroActivity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantaza.herbs.R;
import com.github.paolorotolo.appintro.AppIntro;

public class IntroActivity  extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The second argument is only a step number, and all four slides inflate the same
        // item_intro_layout.
        addSlide(IntroSlide.newInstance(R.layout.item_intro_layout, 1));
        addSlide(IntroSlide.newInstance(R.layout.item_intro_layout, 2));
        addSlide(IntroSlide.newInstance(R.layout.item_intro_layout, 3));
        addSlide(IntroSlide.newInstance(R.layout.item_intro_layout, 4));

        setFadeAnimation();
        // The first colour is for the current page and the second for the other pages.
        setIndicatorColor(Color.WHITE,Color.GRAY);
        setProgressIndicator();
        setCustomTransformer(new IntroPageTransformer());
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        finish();
    }
    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
