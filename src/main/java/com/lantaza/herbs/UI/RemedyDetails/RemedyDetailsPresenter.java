/*
 * Loads the details of one remedy and toggles it as a favorite. Both calls use the API with a
 * bearer token from AppController and report back through the View interface. The details body is
 * passed on unchecked, while transport failures go to onFailedGetHomeRemediesDetails. The toggle
 * first checks for a logged-in user and calls onNoUser without any request if there is none.
 */
package com.lantaza.herbs.UI.RemedyDetails;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.RemediesDetails;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.UserUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class RemedyDetailsPresenter {
    private View mView;

    RemedyDetailsPresenter(View view) {
        mView = view;
    }

    public void getRemedyDetails(int id) {
        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        // The access token is prefixed with "Bearer " and the current language is sent with the
        // id.
        Call<RemediesDetails> call = apiService.getHomeRemedyDetails("Bearer " + AppController.getInstance().getAccessToken(),
                AppController.getInstance().getLang(), id);
        call.enqueue(new Callback<RemediesDetails>() {
            @Override
            public void onResponse(Call<RemediesDetails> call, Response<RemediesDetails> response) {
                RemediesDetails remediesDetails = response.body();
                // The body is handed over even when it is null, as with a non-2xx status, so the
                // view receives null in that case.
                mView.onGetHomeRemediesDetails(remediesDetails);
            }

            @Override
            public void onFailure(Call<RemediesDetails> call, Throwable t) {
                mView.onFailedGetHomeRemediesDetails();
            }
        });
    }

    public void toggleFavorite(int id) {
        // With no logged-in user, only onNoUser is called and no request is made.
        if (UserUtils.getUser() == null) mView.onNoUser();
        else {
            ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
            // The type string is sent unchanged alongside the id, and the same id toggles the
            // favorite on or off on the server.
            Call<ApiResponse> call = apiService.toggleFavorite("Bearer " + AppController.getInstance().getAccessToken(), "medical_treatments", id);
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // The server's message text is passed to the view unchanged; an error status
                    // carries no body and is reported as a failure.
                    if (response.isSuccessful() && response.body() != null) {
                        mView.onToggleFavorite(response.body().getMessage());
                    } else {
                        mView.onFailedToggleFavorite();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // Transport failures reach here; the Throwable itself is not passed on or
                    // logged.
                    mView.onFailedToggleFavorite();
                    Timber.e("Failed to toggle favorite");
                }
            });
        }

    }

    public interface View {
        void onGetHomeRemediesDetails(RemediesDetails remediesDetails);

        void onFailedGetHomeRemediesDetails();

        void onToggleFavorite(String message);

        void onFailedToggleFavorite();

        void onNoUser();

    }
}
