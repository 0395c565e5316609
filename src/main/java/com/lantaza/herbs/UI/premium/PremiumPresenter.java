/*
 * Sends the premium screen's profile requests through Retrofit and reports each result to its
 * View. updateUserInfo posts a UserInfo holding only the subscription. getUserInfo fetches the
 * full user, puts the stored access token on it and saves it in AppController before notifying the
 * view. Both requests send the stored token as a Bearer header and run asynchronously through
 * enqueue.
 */
package com.lantaza.herbs.UI.premium;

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

public class PremiumPresenter {
    public interface View {
        void onUpdateUserInfoFailed();
        void onUpdateUserInfo();
        void onGetUserInfo(UserInfo userInfo);
        void onGetUserInfoFailed();
    }

    /**
     * The callbacks fire on this view once each request finishes.
     */
    private View mView;
    PremiumPresenter(View mView) { this.mView = mView; }


    public void updateUserInfo(String Subscription) {
        UserInfo info = new UserInfo();
        info.setSubscription(Subscription);
        ApiClient.getClient().create(ApiServiceInterface.class).updateUserInfo("Bearer "+ AppController.getInstance().getAccessToken(),info)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // A non-2xx response fails at once. A 2xx response still fails unless
                        // HttpStatusCodes maps its code to the text Success.
                        if (!response.isSuccessful()) { mView.onUpdateUserInfoFailed(); return; }
                        String statusMsg = HttpStatusCodes.getStatusMsg(response.code());
                        if (!statusMsg.equals("Success")){
                            mView.onUpdateUserInfoFailed();
                            Timber.e(statusMsg);
                        }else {
                            mView.onUpdateUserInfo();
                        }
                    }
                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        mView.onUpdateUserInfoFailed(); }
                });
    }


    public void getUserInfo() {
        ApiClient.getClient().create(ApiServiceInterface.class).userInfo("Bearer "+ AppController.getInstance().getAccessToken())
                .enqueue(new Callback<UserInfo>() {
                    @Override
                    public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                        // There is no isSuccessful check here; the mapped status text alone
                        // decides which callback runs.
                        String statusMsg = HttpStatusCodes.getStatusMsg(response.code());
                        if (statusMsg.equals("Success")){
                            UserInfo info = response.body();
                            // The stored token is set on the fetched user before saving, so the
                            // cached user and the token used for requests match.
                            info.setAccess_token(AppController.getInstance().getAccessToken());
                            AppController.getInstance().setUser(info);
                            mView.onGetUserInfo(info);
                        }else {
                            mView.onGetUserInfoFailed();
                            Timber.e(statusMsg);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfo> call, Throwable t) {
                        mView.onGetUserInfoFailed();
                        Timber.e(t);
                    }
                });
    }



}
