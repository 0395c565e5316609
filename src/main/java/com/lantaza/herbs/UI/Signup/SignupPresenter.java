/*
 * Sends the signup request. performSignup packs the form values into a UserInfo, adds the app's
 * notification token and language and turns the subscription and notification flags on, then posts
 * it through Retrofit asynchronously. The outcome reaches the caller only through the View
 * callbacks, one per call.
 */
package com.lantaza.herbs.UI.Signup;

import android.content.Context;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.HttpStatusCodes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SignupPresenter {

    private SignupPresenter.View mView;

    SignupPresenter(SignupPresenter.View mView) {
        this.mView = mView;
    }

    public void performSignup(String name, String email, String password, String confirmPass, String country, String platform, Context context) {

        UserInfo userInfo = new UserInfo();
        userInfo.setName(name);
        userInfo.setEmail(email);
        userInfo.setPassword(password);
        userInfo.setPassword_confirmation(confirmPass);
        userInfo.setCountry(country);
        // Token and language are read from the AppController singleton when the call is made, so
        // the request carries whatever token the controller holds at that moment.
        userInfo.setNotificationToken(AppController.getInstance().getFCMToken());
        userInfo.setPlatform(platform);
        userInfo.setSubscribed(true);
        userInfo.setWithNotification(true);
        userInfo.setLanguage(AppController.getInstance().getLang());
        ApiServiceInterface mApiService = ApiClient.getClient().create(ApiServiceInterface.class);

        Call<ApiResponse> createAccountCall = mApiService.createAccount(userInfo);
        // enqueue returns at once, and one of the two callbacks below runs later.
        createAccountCall.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                // Success is decided by the text HttpStatusCodes gives for the status code, so any
                // code whose text is not "Success" counts as failure even though the server
                // replied.
                if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                    mView.onSignupSuccess(userInfo);
                } else {
                    mView.onSignUpFailed();
                }
                Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Reached when no response arrived at all, such as on a network error.
                mView.onSignUpFailed();
                Timber.e("Error " + t.getMessage());
            }
        });

    }

    public interface View {
        void onSignupSuccess(UserInfo userInfo);

        void onSignUpFailed();
    }
}
