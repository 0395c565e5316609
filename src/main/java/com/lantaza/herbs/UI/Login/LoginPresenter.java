/*
 * Runs the two network calls of the login flow through Retrofit and turns each response into
 * exactly one callback on the View it was built with. performLogin posts the credentials and, on
 * success, saves the returned access token in AppController before notifying the view; getUserInfo
 * then sends that token as a Bearer header and saves the returned user with the token set on it.
 * Results arrive asynchronously after enqueue returns.
 */
package com.lantaza.herbs.UI.Login;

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

public class LoginPresenter {

    private View mView;

    public interface View {
        void onLoginSuccess();

        void onLoginFailed();

        void onNotConfirmed();

        void onUserError();

        void onGetUserInfo();
    }

    LoginPresenter(View mView) {
        this.mView = mView;
    }

    public void performLogin(UserInfo userInfo, Context mContext) {
        ApiClient.getClient().create(ApiServiceInterface.class).login(userInfo).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Codes are checked in order: whatever HttpStatusCodes maps to "Success" first,
                // then 422 for an unactivated account, 401 for rejected credentials, and anything
                // else is a generic failure.
                if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                    AppController.getInstance().setAccessToken(response.body().getAccess_token());
                    mView.onLoginSuccess();
                } else if (response.code() == 422) {
                    // account exists but has not been activated yet
                    mView.onNotConfirmed();
                } else if (response.code() == 401) {
                    mView.onUserError();
                } else {
                    mView.onLoginFailed();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Network errors and responses that cannot be converted end up here and are
                // reported as a plain login failure.
                Timber.e(t.getMessage());
                mView.onLoginFailed();
            }
        });
    }


    public void getUserInfo(String access_token) {

        ApiClient.getClient().create(ApiServiceInterface.class).userInfo("Bearer " + access_token).enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {

                if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {

                    UserInfo mInfo = response.body();
                    // The token used for the request is set on the returned user before it is
                    // stored, so the saved user carries it.
                    mInfo.setAccess_token(access_token);
                    AppController.getInstance().setUser(mInfo);
                    mView.onGetUserInfo();
                } else {
                    // A failed user-info fetch is reported as a login failure even though the
                    // token from performLogin is already stored.
                    mView.onLoginFailed();
                    Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
                }

            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                mView.onLoginFailed();
                Timber.e(t);
            }
        });

    }
}
