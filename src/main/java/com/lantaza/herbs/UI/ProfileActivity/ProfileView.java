/*
 * Callbacks for loading the user's profile and for a failed read or update.
 */
package com.lantaza.herbs.UI.ProfileActivity;

import com.lantaza.herbs.Network.Model.Users.UserInfo;

public interface ProfileView {
    void onGetUserInfo(UserInfo user);

    void onFailedGetUserInfo();

    void onFailedUpdateUserInfo();
}
