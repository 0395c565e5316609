/*
 * Makes the two Retrofit calls for account activation and reports each outcome to the View
 * interface declared at the bottom. Each method builds a service from ApiClient and enqueues the
 * call asynchronously, so results arrive later through the callbacks. Any unsuccessful HTTP status
 * or transport failure maps to the matching failure callback.
 */
package com.lantaza.herbs.UI.ActivateAccount;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Network.Model.Users.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivateAccountPresenter {

    private View mView;

    ActivateAccountPresenter(View view) {
        this.mView = view;
    }

    /**
     * Wraps the email and code in a UserInfo body. Any successful HTTP status counts as
     * activation, and the response body is not read.
     */
    public void activate(String email, int code) {


        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        UserInfo userInfo = new UserInfo();
        userInfo.setEmail(email);
        userInfo.setConfirmation_code(code);
        Call<ApiResponse> call = apiService.confirmAccount(userInfo);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful()) {
                    mView.onActivate();
                } else {
                    mView.onFailedActivate();
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                mView.onFailedActivate();

            }
        });

    }

    public void reSendActivation(String email) {

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<ApiResponse> call = apiService.sendConfirmationCode(email);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A successful status with an empty body is treated as a failure, because the code
                // has to be read from the body.
                if (response.isSuccessful() && response.body() != null) {
                    // The code goes to the view, which stores it for comparison with the user's
                    // input.
                    mView.onResend(response.body().getConfirmation_code());
                } else {
                    mView.onFailedResend();
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                mView.onFailedResend();

            }
        });
    }

    /**
     * Implemented by ActivateAccountActivity. Retrofit on Android delivers these callbacks on the
     * main thread, so implementations can touch views directly.
     */
    public interface View {

        void onActivate();

        void onFailedActivate();

        void onResend(int code);

        void onFailedResend();


    }


}
