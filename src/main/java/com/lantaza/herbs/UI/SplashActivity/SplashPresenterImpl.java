/*
 * Decides the splash route. If AppController has no stored language, this is the first launch and
 * onGetFirstTime is called; otherwise onNotFirstTime is called.
 */
package com.lantaza.herbs.UI.SplashActivity;

import com.lantaza.herbs.Utilities.AppController;

public class SplashPresenterImpl implements SplashPresenter {
    private SplashView mView;

    SplashPresenterImpl(SplashView view) {
        this.mView = view;
    }

    @Override
    public void getFirstTime() {
        if (AppController.getInstance().getLang() == null) {
            mView.onGetFirstTime();
        } else {
            mView.onNotFirstTime();
        }
    }
}
