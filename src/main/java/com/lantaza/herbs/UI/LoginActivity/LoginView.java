/*
 * Outcomes a login screen handles from LoginPresenterImpl's two requests.
 */
package com.lantaza.herbs.UI.LoginActivity;

public interface LoginView {

    void onLoginSuccess();
    void onGetUserInfo();
    void onLoginFailed();
    void onNotConfirmed();
    void onUserError();
}
