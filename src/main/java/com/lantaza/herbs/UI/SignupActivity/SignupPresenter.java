/*
 * Builds a UserInfo from the form values plus the app-wide notification token and language, sends
 * it asynchronously through Retrofit's createAccount call, and reports the outcome to its View.
 * Success is decided only by HttpStatusCodes.getStatusMsg returning exactly "Success" for the HTTP
 * code; any other message, and any transport failure, goes to onSignUpFailed.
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

public class SignupPresenter {
    private View mView;

     SignupPresenter(View mView) {
        this.mView = mView;
    }

    public void performSignup(final String name, final String email, String password, String rePassword, String country, String platform, Context context) {

        final UserInfo userInfo = new UserInfo();
        userInfo.setName(name);
        userInfo.setEmail(email);
        userInfo.setPassword(password);
        userInfo.setPassword_confirmation(rePassword);
        userInfo.setCountry(country);
        userInfo.setNotificationToken(AppController.getInstance().getFCMToken());
        userInfo.setPlatform(platform);
        // New accounts are always sent as subscribed with notifications on.
        userInfo.setSubscribed(true);
        userInfo.setWithNotification(true);
        userInfo.setLanguage(AppController.getInstance().getLang());

        // A fresh service proxy is created for each sign-up call.
        final Call<ApiResponse> signUpCall = ApiClient.getClient().create(ApiServiceInterface.class).createAccount(userInfo);
        signUpCall.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                    // Passes the locally built userInfo on, not the response body.
                    mView.onSignupSuccess(userInfo);
                } else {
                    mView.onSignUpFailed();
                }
                // Logs the status message at error level for both outcomes.
                Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                mView.onSignUpFailed();
                Timber.e("Error " + t.getMessage());
            }
        });


    }


    /**
     * Callbacks the presenter needs from its screen; SignupActivity implements them.
     */
    public interface View {
        void onSignUpFailed();

        void onSignupSuccess(UserInfo userInfo);
    }

}
