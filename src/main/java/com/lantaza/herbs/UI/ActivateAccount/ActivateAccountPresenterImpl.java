/*
 * Sends account-confirmation and resend-code requests through Retrofit and reports each outcome
 * back to a view. Each method builds a fresh service from ApiClient and enqueues the call
 * asynchronously. Every callback path ends in exactly one success or failure method on the held
 * view, and that view reference is the only state the presenter keeps.
 */
package com.lantaza.herbs.UI.ActivateAccount;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Network.Model.Users.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivateAccountPresenterImpl implements ActivateAccountPresenter {

    private ActivateAccountView mView;

    ActivateAccountPresenterImpl(ActivateAccountView view){
        mView=view;
    }

    @Override
    public void activate(String email, int code) {
    ApiServiceInterface asi=ApiClient.getClient().create(ApiServiceInterface.class);
    // Only the email and the confirmation code are set on the payload; any other UserInfo fields
    // keep their defaults.
    UserInfo info=new UserInfo();
    info.setEmail(email);
    info.setConfirmation_code(code);

    asi.confirmAccount(info).enqueue(new Callback<ApiResponse>() {
        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

            // Success is judged by HTTP status alone, and the response body is never read on this
            // path.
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
    @Override
    public void reSendActivation(String email){
        ApiServiceInterface asi=ApiClient.getClient().create(ApiServiceInterface.class);
        asi.sendConfirmationCode(email).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // The body is null-checked because the resent code is read from it, so a 2xx status
            // with an empty body still goes to onFailedResend.
            if (response.isSuccessful() && response.body() != null) {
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
}
