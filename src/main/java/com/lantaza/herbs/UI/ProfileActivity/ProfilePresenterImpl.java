/*
 * Reads and updates the signed-in user's profile for a ProfileView. getGetUserInfo answers at once
 * from locally held user data. updateUserInfo edits the UserUtils user, sends it to the server
 * with the access token, and stores it through AppController only when the reply passes both the
 * HTTP check and the status-message check.
 */
package com.lantaza.herbs.UI.ProfileActivity;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.Utilities.AppController;
import com.lantaza.herbs.Utilities.HttpStatusCodes;
import com.lantaza.herbs.Utilities.UserUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ProfilePresenterImpl implements ProfilePresenter {
    private ProfileView mView;

    ProfilePresenterImpl(ProfileView mView) {
        this.mView = mView;
    }

    @Override
    public void getGetUserInfo() {
        // Presence is judged by getUser_2, but the user delivered is the one from
        // UserUtils.getUser.
        if (AppController.getInstance().getUser_2() != null) {
            mView.onGetUserInfo(UserUtils.getUser());
        } else {
            mView.onFailedGetUserInfo();
        }
    }

    @Override
    public void updateUserInfo(String name, String about, String avatar, String country, int gender, String dateOfBirth, boolean subscribed, boolean withNotification) {
        final UserInfo tempUser = UserUtils.getUser();
        tempUser.setName(name);
        // about and dateOfBirth must be non-null; an empty string keeps the stored value, whereas
        // name, avatar and country are always overwritten.
        if (!about.isEmpty())
            tempUser.setAbout(about);
        tempUser.setAvatar(avatar);
        tempUser.setCountry(country);
        tempUser.setGender(gender);
        if (!dateOfBirth.isEmpty())
            tempUser.setDateOfBirth(dateOfBirth);
        tempUser.setSubscribed(subscribed);
        tempUser.setWithNotification(withNotification);
        // The language sent is the app's current one, not a caller-supplied value.
        tempUser.setLanguage(AppController.getInstance().getLang());

        ApiServiceInterface apiService =
                ApiClient.getClient().create(ApiServiceInterface.class);
        Call<ApiResponse> call = apiService.updateUserInfo("Bearer " + AppController.getInstance().getAccessToken(), tempUser);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A non-2xx reply is reported to the view as a failed update.
                if (!response.isSuccessful()) {
                    mView.onFailedUpdateUserInfo();
                    return;
                }
                // A 2xx code is further mapped to a message, and only the text "Success" counts;
                // any other mapped code fails the update and is logged.
                String status = HttpStatusCodes.getStatusMsg(response.code());
                if (status.equals("Success")) {
                    // The local user is replaced only after the server accepted it, and the view
                    // then reloads it from UserUtils.
                    AppController.getInstance().setUser(tempUser);
                    mView.onGetUserInfo(UserUtils.getUser());
                } else {
                    mView.onFailedUpdateUserInfo();
                    Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                mView.onFailedUpdateUserInfo();
            }
        });
    }

}
