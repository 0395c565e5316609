/*
 * Runs the two network steps of signing in and reports their outcome to a View. performLogin sends
 * the credentials and, on success, stores the returned access token in AppController before
 * calling onLoginSuccess. The View then calls getUserInfo with that token, which fetches the
 * profile, attaches the token and stores it as the current user. Failures at either step come back
 * as View callbacks, and both steps run asynchronously through enqueue.
 */
package com.lantaza.herbs.UI.LoginActivity;

import android.content.Context;

import androidx.annotation.NonNull;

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

public class LoginPresenter {

    private View mView;


    /**
     * Package-private, so only classes in this package, such as LoginActivity, construct it.
     */
    LoginPresenter(View mView) {
        this.mView = mView;
    }


    public void performLogin(final UserInfo user, Context context) {

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);

        // No Authorization header is sent for this call, unlike getUserInfo, because the user has
        // no token yet.
        Call<ApiResponse> call = apiService.login(user);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {

                // The status code is turned into a message. Success stores the token, 422 is
                // reported as an unconfirmed account, 401 as a user error, and any other status as
                // a failed login.
                String message = HttpStatusCodes.getStatusMsg(response.code());
                if (message.equals("Success")) {
                    AppController.getInstance().setAccessToken(response.body().getAccess_token());
                    mView.onLoginSuccess();

                }
                else if(response.code()==422){
                    mView.onNotConfirmed();


                }
                else if(response.code()==401){
                    mView.onUserError();
                }
                else {
                    mView.onLoginFailed();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
                // Network or conversion errors end as a plain failed login, so the user sees the
                // same message as for an unexpected status.
                Timber.e(t.getMessage());

                mView.onLoginFailed();
            }

        });
    }


    public void getUserInfo(final String token) {

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);


        Call<UserInfo> call = apiService.userInfo("Bearer " + token);
        call.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(@NonNull Call<UserInfo> call, @NonNull Response<UserInfo> response) {

                String message = HttpStatusCodes.getStatusMsg(response.code());
                if (message.equals("Success")) {

                    UserInfo user = response.body();
                    // The token used for the request is set on the returned user before it is
                    // stored, so the stored user carries it.
                    user.setAccess_token(token);
                    AppController.getInstance().setUser(user);
                    mView.onGetUserInfo();
                } else {
                    // Any status other than success, 401 included, is reported here as a failed
                    // login rather than as a user error.
                    mView.onLoginFailed();
                    Timber.e(HttpStatusCodes.getStatusMsg(response.code()));

                }

            }

            @Override
            public void onFailure(@NonNull Call<UserInfo> call, @NonNull Throwable t) {
                mView.onLoginFailed();
                Timber.e(t);
            }

        });
    }


    public interface View {
        void onLoginFailed();

        void onUserError();

        void onNotConfirmed();

        void onLoginSuccess();

        void onGetUserInfo();


    }
}
