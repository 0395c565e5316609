/*
 * The two routes the splash presenter chooses between, based on whether a language is stored.
 */
package com.lantaza.herbs.UI.SplashActivity;

public interface SplashView {
    void onGetFirstTime();

    void onNotFirstTime();
}
