/*
 * Loads one remedy's details and toggles its favorite state for a RemedyDetailsView. Both requests
 * carry the access token as a Bearer header and run asynchronously through Retrofit.
 * toggleRemedyFavorite checks for a local user first; without one it calls onNoUser and sends
 * nothing, otherwise the server's message or a failure reaches the view.
 */
package com.lantaza.herbs.UI.RemedyDetails;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.RemediesDetails;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Utilities.AppController;
import com.lantaza.herbs.Utilities.UserUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The type Remedy details presenter impl.
 */
public class RemedyDetailsPresenterImpl implements RemedyDetailsPresenter {
    private RemedyDetailsView mView;

    /**
     * Instantiates a new Remedy details presenter impl.
     *
     * @param mView the m view
     */
    RemedyDetailsPresenterImpl(RemedyDetailsView mView) {
        this.mView = mView;
    }


    @Override
    public void getRemedyDetails(int remedyId) {
        ApiServiceInterface apiService =
                ApiClient.getClient().create(ApiServiceInterface.class);
        // The details request also sends the current language, and remedyId goes to the server as
        // given.
        Call<RemediesDetails> call = apiService.getHomeRemedyDetails("Bearer " + AppController.getInstance().getAccessToken(),
                AppController.getInstance().getLang(), remedyId);
        call.enqueue(new Callback<RemediesDetails>() {
            @Override
            public void onResponse(Call<RemediesDetails> call, Response<RemediesDetails> response) {
                RemediesDetails remediesDetails = response.body();
                mView.onGetHomeRemediesDetails(remediesDetails);
            }

            @Override
            public void onFailure(Call<RemediesDetails> call, Throwable t) {
                // Only calls that get no usable reply, such as network errors, end here.
                mView.onFailedGetHomeRemediesDetails();
            }
        });

    }


    @Override
    public void toggleRemedyFavorite(final int remedyId) {
        if (UserUtils.getUser() == null) {
            // Without a local user no request is made, so no favorite callback follows.
            mView.onNoUser();
        } else {
            ApiServiceInterface apiService =
                    ApiClient.getClient().create(ApiServiceInterface.class);
            // The toggle request sends only the token and remedyId; no language is attached.
            Call<ApiResponse> call = apiService.toggleFavoriteRemedy("Bearer " + AppController.getInstance().getAccessToken(), remedyId);
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // HTTP error replies carry no body and are reported as a failure.
                    if (!response.isSuccessful() || response.body() == null) {
                        mView.onFailedToggleFavorite();
                        return;
                    }
                    // The view receives the server's message text rather than a new favorite
                    // state.
                    mView.onToggleFavorite(response.body().getMessage());
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // Transport failures reach here.
                    mView.onFailedToggleFavorite();
                    Timber.e("Failed to toggle favorite");
                }
            });
        }
    }
}
