/*
 * Sends the password change request asynchronously with Retrofit, authorised by a bearer token
 * read from AppController, and reports the result to its View. Success is decided by whether
 * HttpStatusCodes maps the response code to "Success". Any other code sends the HTTP reason phrase
 * to onFailedChangePass, and a transport failure sends the exception message there instead; either
 * one may be null.
 */
package com.lantaza.herbs.UI.ChangePass;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.HttpStatusCodes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ChangePassPresenter {
    private View mView;

    public ChangePassPresenter(View mView) {
        this.mView = mView;
    }


    public interface View {
        void onSuccessChangePass();

        void onFailedChangePass(String msg);
    }

    public void changePass(String pass, String cPass, String oldPass) {
        ApiServiceInterface apiServiceInterface = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<ApiResponse> mCall = apiServiceInterface.changePassword("Bearer " + AppController.getInstance().getAccessToken(), pass, cPass, oldPass);
        mCall.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Success is judged by the mapped status text rather than by the response body.
                if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                    mView.onSuccessChangePass();
                } else {
                    mView.onFailedChangePass(response.message());
                    Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // getMessage can return null, and the activity turns null into its generic failure
                // text.
                mView.onFailedChangePass(t.getMessage());

            }
        });
    }

}
