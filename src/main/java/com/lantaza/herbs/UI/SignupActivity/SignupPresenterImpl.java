/*
 * Registers a new account. performSignup copies the form fields into a UserInfo, adds the stored
 * notification token and language from AppController, and enqueues an asynchronous createAccount
 * request. On success the view gets onSignupSuccess with that same locally built UserInfo, not
 * data from the response. It gets onSignUpFailed for network errors and for any status code whose
 * mapped text is not Success.
 */
package com.lantaza.herbs.UI.SignupActivity;

import android.content.Context;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.Utilities.AppController;
import com.lantaza.herbs.Utilities.HttpStatusCodes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SignupPresenterImpl implements SignupPresenter {
    private SignupView mView;

    SignupPresenterImpl(SignupView view) {
        this.mView = view;
    }

    @Override
    public void performSignup(String name, String email, String password, String confirmPass, String country, String platform, final Context context) {
        final UserInfo userInfo = new UserInfo();
        userInfo.setName(name);
        userInfo.setEmail(email);
        userInfo.setPassword(password);
        userInfo.setPassword_confirmation(confirmPass);
        userInfo.setCountry(country);
        userInfo.setNotificationToken(AppController.getInstance().getFCMToken());
        userInfo.setPlatform(platform);
        // Subscription and notifications are always switched on at signup, and the caller has no
        // parameter to change them.
        userInfo.setSubscribed(true);
        userInfo.setWithNotification(true);
        userInfo.setLanguage(AppController.getInstance().getLang());
        ApiServiceInterface asi = ApiClient.getClient().create(ApiServiceInterface.class);
        asi.createAccount(userInfo).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                mView.onSignUpFailed();
                // Network failures are logged at error level with the throwable's message.
                Timber.e("Error "+t.getMessage());
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                // The outcome depends only on the text HttpStatusCodes maps the code to. The
                // response body is never read.
                if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                    mView.onSignupSuccess(userInfo);
                } else {
                    mView.onSignUpFailed();
                }
                // The status text is logged at error level for every response, including
                // successful ones.
                Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
            }
        });
    }
}
