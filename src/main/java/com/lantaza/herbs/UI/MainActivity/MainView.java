/*
 * Callbacks MainPresenterImpl calls for sign-out results, its two forwarded actions and a received
 * popup.
 */
package com.lantaza.herbs.UI.MainActivity;

import com.lantaza.herbs.Network.Model.Popup;

public interface MainView {

    void onSignoutSuccess();

    void onFailedSignout();

    void onGetMainActivity();

    void onGetShareApp();

    void onGetPopUps(Popup popUps);
}
