/*
 * Talks to the backend through Retrofit for the plans screen. updateUserInfo sends a UserInfo that
 * holds only the new subscription. getUserInfo fetches the current user, attaches the access token
 * to it and stores it in AppController. Both calls send a Bearer header built from AppController's
 * token and report back through View callbacks. PlansActivity chains the two: a successful update
 * triggers getUserInfo.
 */
package com.lantaza.herbs.UI.Plans;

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

public class PlansPresenter {
    private View mView;

    /**
     * Package-private; the view is held for the presenter's whole life and receives every
     * callback.
     */
    PlansPresenter(View mView) {
        this.mView = mView;
    }

    public void updateUserInfo(String subscription) {
        UserInfo subscriptionInfo = new UserInfo();
        subscriptionInfo.setSubscription(subscription);
        ApiServiceInterface apiServiceInterface = ApiClient.getClient().create(ApiServiceInterface.class);
        // enqueue runs the request asynchronously; Retrofit's default Android executor delivers
        // the callbacks on the main thread, where the view updates its widgets.
        Call<ApiResponse> call = apiServiceInterface.updateUserInfo("Bearer " + AppController.getInstance().getAccessToken(), subscriptionInfo);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A non-2xx response returns here without calling either View callback.
                if (!response.isSuccessful()) return;
                // Success is decided by the text HttpStatusCodes maps the code to; any code not
                // mapped to "Success" goes to the failure callback.
                if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                    mView.onUpdateUserInfo();
                } else {
                    mView.onUpdateUserInfoFailed();
                    Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                mView.onUpdateUserInfoFailed();
            }
        });
    }

    public void getUserInfo() {
        ApiServiceInterface apiServiceInterface = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<UserInfo> call = apiServiceInterface.userInfo("Bearer " + AppController.getInstance().getAccessToken());
        call.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                    UserInfo userInfo = response.body();
                    // The token from AppController is copied onto the fetched user before it is
                    // stored, so the stored user carries the token used for this request.
                    userInfo.setAccess_token(AppController.getInstance().getAccessToken());
                    AppController.getInstance().setUser(userInfo);
                    mView.onGetUserInfo(userInfo);
                } else {
                    mView.onGetUserInfoFailed();
                    Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                mView.onGetUserInfoFailed();
                Timber.e(t);
            }
        });
    }

    /**
     * Implemented by PlansActivity; update success leads to getUserInfo, whose callbacks end the
     * loading state.
     */
    public interface View {
        void onUpdateUserInfo();

        void onUpdateUserInfoFailed();

        void onGetUserInfo(UserInfo userInfo);

        void onGetUserInfoFailed();
    }

}
