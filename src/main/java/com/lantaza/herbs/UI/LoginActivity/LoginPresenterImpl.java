/*
 * Signs the user in through two separate asynchronous requests. performLogin posts the
 * credentials, stores the returned access token in AppController on success and reports one of
 * four outcomes to the LoginView. getUserInfo loads the profile for a given token, attaches the
 * token to it and stores it as the current user. The presenter does not chain the two requests.
 */
package com.lantaza.herbs.UI.LoginActivity;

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

public class LoginPresenterImpl implements LoginPresenter {

    private LoginView mView;
    LoginPresenterImpl(LoginView mView) {
        this.mView = mView;
    }

    @Override
    public void performLogin(UserInfo body, Context context) {

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);

        // The UserInfo passed in is sent as the request body.
        Call<ApiResponse> call = apiService.login(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                    if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                        // The token is stored before onLoginSuccess runs, so the view can already
                        // read it from AppController inside that callback.
                        AppController.getInstance().setAccessToken(response.body().getAccess_token());
                        mView.onLoginSuccess();
                    }
                    else if (response.code() == 422)
                    {
                        //Login warning non Verified user
                        mView.onNotConfirmed();
                    }
                    else if (response.code() == 401)
                    {
                        //Login error wrongUserId
                        mView.onUserError();
                    }
                    else
                    {
                        // Any status the checks above do not match, for example 500, ends here.
                        mView.onLoginFailed();
                    }

            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                //called when there is a connection problem or error occurred during the process

                Timber.e(t.getMessage());
                // Connection errors use the same onLoginFailed callback as unmatched statuses, so
                // the view cannot tell them apart.
                mView.onLoginFailed();
            }
        });
    }

    @Override
    public void getUserInfo(String access_token) {

        ApiServiceInterface api = ApiClient.getClient().create(ApiServiceInterface.class);

        // Uses the token passed as the argument, not the one in AppController, so a caller can
        // pass a token it has just received.
        Call<UserInfo> call = api.userInfo("Bearer "+access_token);
        call.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {

                if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")){
                    UserInfo user = response.body();
                    // The token is copied onto the user before storing, so the saved user carries
                    // its own token.
                    user.setAccess_token(access_token);
                    AppController.getInstance().setUser(user);
                    mView.onGetUserInfo();
                }
                else {
                    // A failed profile load reuses onLoginFailed, because the view has no separate
                    // callback for this case.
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
