/*
 * Fetches the current user for ProfileActivity through Retrofit, sending the stored access token
 * as a Bearer header. Success depends only on HttpStatusCodes mapping the response code to
 * "Success". In that case the token is copied onto the user, the user is stored in AppController,
 * and it is passed to the view. Other codes are logged and reported through onGetUserInfoFailed,
 * as are transport failures.
 */
package com.lantaza.herbs.UI.Profile;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.HttpStatusCodes;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ProfilePresenter {

    private View mView;

    ProfilePresenter(View mView) {
        this.mView = mView;
    }


    public void getUserInfo() {
        ApiClient.getClient().create(ApiServiceInterface.class)
                .userInfo("Bearer " + AppController.getInstance().getAccessToken())
                .enqueue(new Callback<UserInfo>() {
                    @Override
                    public void onResponse(@NotNull Call<UserInfo> call, @NotNull Response<UserInfo> response) {

                        // A response body is read only after this mapping; a code that maps to
                        // "Success" is expected to carry one.
                        if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                            UserInfo user = response.body();

                            user.setAccess_token(AppController.getInstance().getAccessToken());
                            AppController.getInstance().setUser(user);

                            mView.onGetUserInfo(user);
                        } else {
                            mView.onGetUserInfoFailed();
                            Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<UserInfo> call, @NotNull Throwable t) {
                        mView.onGetUserInfoFailed();
                        Timber.e(t);
                    }
                });
    }


    /**
     * Implemented by ProfileActivity, with one callback for success and one for any failure.
     */
    public interface View {
        void onGetUserInfo(UserInfo user);

        void onGetUserInfoFailed();

    }

}
