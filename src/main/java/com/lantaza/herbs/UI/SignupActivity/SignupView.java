/*
 * Callbacks for the result of a signup request. A success carries the submitted user info.
 */
package com.lantaza.herbs.UI.SignupActivity;

import com.lantaza.herbs.Network.Model.Users.UserInfo;

public interface SignupView {
    void onSignupSuccess(UserInfo userInfo);
    void onSignUpFailed();
}
