/*
 * Fetches one medical case and toggles its favorite flag through asynchronous Retrofit calls,
 * handing each outcome to the View given to the constructor. Both requests build the service from
 * ApiClient and send the AppController access token as a Bearer header, and the details request
 * also sends the current language. Results arrive later through callbacks, so the View must still
 * be able to handle them after the method has returned.
 */
package com.lantaza.herbs.UI.CaseDetails;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.CaseDetails;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Util.AppController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CaseDetailsPresenter {

    private CaseDetailsPresenter.View mView;

    CaseDetailsPresenter(CaseDetailsPresenter.View mView) {
        this.mView = mView;
    }

    public void getCaseDetails(int id) {

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<CaseDetails> call = apiService.getCaseDetails("Bearer " + AppController.getInstance().getAccessToken(), AppController.getInstance().getLang(), id);
        call.enqueue(new Callback<CaseDetails>() {
            @Override
            public void onResponse(Call<CaseDetails> call, Response<CaseDetails> response) {
                // Retrofit gives a null body for non-2xx statuses, so the View gets null both for
                // HTTP errors and, via onFailure, for network failures and must handle null.
                CaseDetails model = response.body();
                mView.onGetCaseDetails(model);

            }

            @Override
            public void onFailure(Call<CaseDetails> call, Throwable t) {
                mView.onGetCaseDetails(null);
            }
        });
    }

    public void toggleFavorite(int id) {
        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        // The fixed string "medical_cases" is sent together with the case id; unlike
        // getCaseDetails, no language is sent.
        Call<ApiResponse> call = apiService.toggleFavorite("Bearer " + AppController.getInstance().getAccessToken(), "medical_cases", id);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();
                // Error statuses carry no body and are reported as a failure, like onFailure.
                if (response.isSuccessful() && apiResponse != null) {
                    mView.onToggleFavorite(true, apiResponse.getMessage());
                } else {
                    mView.onToggleFavorite(false, null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // false always comes with a null message.
                mView.onToggleFavorite(false, null);
                // Only the network-failure path is logged; HTTP error statuses in onResponse
                // report false without a log entry.
                Timber.e("Failed to toggle favorite");
            }
        });
    }

    /**
     * Callbacks for the presenter. onGetCaseDetails receives null on any failure, and
     * onToggleFavorite receives true only together with the server's message.
     */
    public interface View {

        void onGetCaseDetails(CaseDetails model);

        void onToggleFavorite(boolean state, String message);
    }
}
