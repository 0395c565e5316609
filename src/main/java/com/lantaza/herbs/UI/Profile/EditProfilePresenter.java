/*
 * Runs the edit-profile screen's network calls through Retrofit, sends the stored access token as
 * a Bearer header, and reports each outcome through the View interface. getUserInfo copies the
 * token onto the fetched user and stores it in AppController before handing it to the view.
 * updateUserInfo and setProfileImage count a response as a success only when it is 2xx and
 * HttpStatusCodes maps its code to "Success". Any other code, and any transport failure, goes to
 * the matching failure callback. Retrofit delivers these callbacks on the Android main thread, so
 * the view can touch its widgets directly.
 */
package com.lantaza.herbs.UI.Profile;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.HttpStatusCodes;

import org.jetbrains.annotations.NotNull;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class EditProfilePresenter {


    /**
     * Set once in the constructor and never cleared; it receives every result.
     */
    private View mView;

    EditProfilePresenter(View mView) {
        this.mView = mView;
    }


    public void getUserInfo() {
        ApiClient.getClient().create(ApiServiceInterface.class)
                .userInfo("Bearer " + AppController.getInstance().getAccessToken())
                .enqueue(new Callback<UserInfo>() {
                    @Override
                    public void onResponse(@NotNull Call<UserInfo> call, @NotNull Response<UserInfo> response) {

                        // Unlike the update calls, success here depends only on the
                        // HttpStatusCodes mapping, with no isSuccessful check first.
                        if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                            UserInfo user = response.body();

                            // The stored user carries the current token, because the token is
                            // copied onto the fetched object before AppController keeps it.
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


    public void updateUserInfo(String name, String about, String avatar, String country, int gender,
                               String dateOfBirth, boolean subscription, boolean notification) {

        // Only the form fields are set on a new UserInfo; the other fields keep their defaults.
        UserInfo mUser = new UserInfo();
        mUser.setName(name);
        mUser.setAbout(about);
        mUser.setAvatar(avatar);
        mUser.setCountry(country);
        mUser.setGender(gender);
        mUser.setDateOfBirth(dateOfBirth);
        mUser.setSubscribed(subscription);
        mUser.setWithNotification(notification);

        ApiClient.getClient().create(ApiServiceInterface.class)
                .updateUserInfo("Bearer " + AppController.getInstance().getAccessToken(), mUser)
                .enqueue(new Callback<ApiResponse>() {
                    @Override

                    public void onResponse(@NotNull Call<ApiResponse> call, @NotNull Response<ApiResponse> response) {

                        // A non-2xx response is reported as a failed update.
                        if (!response.isSuccessful()) {
                            mView.onUpdateUserInfoFailed();
                            return;
                        }

                        // A 2xx code that HttpStatusCodes does not map to "Success" still counts
                        // as a failure and is logged.
                        if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                            mView.onUpdateUserInfo();
                        } else {
                            mView.onUpdateUserInfoFailed();
                            Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ApiResponse> call, @NotNull Throwable t) {
                        // Transport failures go to the failure callback without being logged.
                        mView.onUpdateUserInfoFailed();
                    }
                });

    }


    public void setProfileImage(MultipartBody.Part body) {
        ApiClient.getClient().create(ApiServiceInterface.class)
                .setProfileImage("Bearer " + AppController.getInstance().getAccessToken(), body, "patch")
                .enqueue(new Callback<ApiResponse>() {
                    @Override

                    public void onResponse(@NotNull Call<ApiResponse> call, @NotNull Response<ApiResponse> response) {

                        // As in updateUserInfo, a non-2xx response is reported as a failure.
                        if (!response.isSuccessful()) {
                            mView.onFailedUpdatedImage();
                            return;
                        }

                        if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                            mView.onUpdatedImage();
                        } else {
                            mView.onFailedUpdatedImage();
                            Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ApiResponse> call, @NotNull Throwable t) {
                        mView.onFailedUpdatedImage();
                    }
                });
    }


    /**
     * Implemented by EditProfileActivity; each of the three requests has its own success and
     * failure method.
     */
    public interface View {
        void onGetUserInfo(UserInfo user);

        void onGetUserInfoFailed();

        void onUpdatedImage();

        void onFailedUpdatedImage();

        void onUpdateUserInfoFailed();

        void onUpdateUserInfo();
    }

}
