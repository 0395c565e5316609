/*
 * Loads and saves the current user's profile for a screen that implements the nested View
 * callbacks. Reading is synchronous, from data already held by AppController and UserUtils. Saving
 * copies the form values onto the user object, sends it with the bearer access token through
 * Retrofit, and on an accepted response stores it in AppController. The view then gets the user
 * back through the same onGetUserInfo callback that loading uses.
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

public class ProfilePresenter {
    private View mView;

    ProfilePresenter(View mView) {
        this.mView = mView;
    }

    public void getGetUserInfo() {
        // Presence is tested through getUser_2(), but the object handed to the view comes from
        // UserUtils.getUser().
        if(AppController.getInstance().getUser_2() != null) {
            mView.onGetUserInfo(UserUtils.getUser());
        } else {
            mView.onFailedGetUserInfo();
        }
    }

    public void updateUserInfo(String name, String about, String avatar, String country, int gender, String dateOfBirth, boolean subscribed, boolean withNotifications) {

        // Edits go onto the object returned by UserUtils.getUser(). about and dateOfBirth must be
        // non-null; an empty value for either keeps what the object already holds, while the other
        // fields are always overwritten.
        final UserInfo userInfo = UserUtils.getUser();
        userInfo.setName(name);
        if(!about.isEmpty()) {
            userInfo.setAbout(about);
        }
        userInfo.setAvatar(avatar);
        userInfo.setCountry(country);
        userInfo.setGender(gender);
        if(!dateOfBirth.isEmpty()) {
            userInfo.setDateOfBirth(dateOfBirth);
        }
        userInfo.setSubscribed(subscribed);
        userInfo.setWithNotification(withNotifications);
        // The language sent is the app's current one from AppController, not a form value.
        userInfo.setLanguage(AppController.getInstance().getLang());

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        // The call is asynchronous; the view learns the outcome only through one of its callbacks.
        Call<ApiResponse> call = apiService.updateUserInfo("Bearer " + AppController.getInstance().getAccessToken(), userInfo);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A non-2xx response is reported as a failed update.
                if (!response.isSuccessful()) {
                    mView.onFailedUpdateUserInfo();
                    return;
                }
                int statusCode = response.code();

                // A 2xx response still counts as failed unless HttpStatusCodes maps its code to
                // exactly "Success"; only then is the edited user stored and shown.
                if (HttpStatusCodes.getStatusMsg(statusCode).equals("Success") ) {
                    AppController.getInstance().setUser(userInfo);
                    mView.onGetUserInfo(UserUtils.getUser());
                } else {
                    mView.onFailedUpdateUserInfo();
                    Timber.e(HttpStatusCodes.getStatusMsg(statusCode));
                }
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Network errors and failures to process the response end here, without a log
                // entry.
                mView.onFailedUpdateUserInfo();
            }
        });
    }

    /**
     * onFailedUpdateUserInfo covers both rejected responses and failed requests.
     */
    public interface View {
        void onGetUserInfo(UserInfo user);
        void onFailedGetUserInfo();
        void onFailedUpdateUserInfo();
    }
}
