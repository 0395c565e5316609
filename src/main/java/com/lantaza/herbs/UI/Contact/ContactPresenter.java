/*
 * Sends the contact form to the backend through a Retrofit service obtained from ApiClient, and
 * reports the outcome to its View through a single onSendEmail(boolean) callback.
 */
package com.lantaza.herbs.UI.Contact;

import android.util.Log;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Util.HttpStatusCodes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ContactPresenter {

    private ContactPresenter.View mView;

    public interface View {
        void onSendEmail(boolean isSucceed);
    }

    public ContactPresenter(ContactPresenter.View view) {
        this.mView = view;
    }

    /**
     * Each call builds the service and enqueues the request asynchronously, so the result reaches
     * mView later through the Retrofit callback.
     */
    public void sendMessage(String email, String phone, String name, String message){

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<ApiResponse> call = apiService.sendEmail(
                email,
                phone,
                name,
                message
        );
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Success only when HttpStatusCodes maps the response code to "Success"; every
                // other code is reported as failure.
                if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success"))
                    mView.onSendEmail(true);
                else{
                    // Logs the HTTP reason phrase before reporting failure.
                    Log.e("Jonas", response.message());
                    mView.onSendEmail(false);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Network or conversion errors are also reported to the view as a failed send.
                mView.onSendEmail(false);
                Timber.e(t.getMessage());
            }
        });
    }
}
