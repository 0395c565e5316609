/*
 * Stores its view; isFirstTime has an empty body, and View declares nothing.
 */
package com.lantaza.herbs.UI.Splash;

public class SplashPresenter {
    private View mView;

    SplashPresenter(View mView) {
        this.mView = mView;
    }


    public void isFirstTime() {
    }


    public interface View {
    }


}
