/*
 * Loads a single herb's details and toggles that herb as a favourite, reporting each result to a
 * view. Both requests send the bearer token from AppController. The toggle first checks UserUtils
 * for a signed-in user and makes no request without one. The view reference is the only state the
 * presenter holds.
 */
package com.lantaza.herbs.UI.HerbDetails;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.HerbDetails;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Utilities.AppController;
import com.lantaza.herbs.Utilities.UserUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class HerbDetailsPresenterImpl implements HerbDetailsPresenter {
    private HerbDetailsView mView;

    HerbDetailsPresenterImpl(HerbDetailsView view){
        mView=view;
    }
    @Override
    public void getHerbDetails(int herbId) {
        ApiServiceInterface asi= ApiClient.getClient().create(ApiServiceInterface.class);
        asi.getHerbDetails(
                "Bearer "+ AppController.getInstance().getAccessToken(),
                AppController.getInstance().getLang(),
                herbId
        ).enqueue(new Callback<HerbDetails>() {
            @Override
            public void onResponse(Call<HerbDetails> call, Response<HerbDetails> response) {
                // onFailedHerbDetails is reached only from onFailure. Every HTTP response,
                // including a non-2xx one for which Retrofit yields a null body, goes to
                // onGetHerbDetails as it is.
                HerbDetails details=response.body();
                mView.onGetHerbDetails(details);
            }

            @Override
            public void onFailure(Call<HerbDetails> call, Throwable t) {
                mView.onFailedHerbDetails();
                Timber.e("Failed to download");
            }
        });

    }

    @Override
    public void toggleHerbFavorite(int herbId) {
        // A null user from UserUtils means no one is signed in. In that case the view gets
        // onNoUser and no network call is made; the token itself is not examined.
        if (UserUtils.getUser()==null) {
            mView.onNoUser();
        }
        else {
            ApiServiceInterface asi = ApiClient.getClient().create(ApiServiceInterface.class);
            asi.toggleFavoriteHerb(
                    "Bearer " + AppController.getInstance().getAccessToken(),
                    herbId
            ).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // Only a 2xx status with a body reaches the success path, because the message
                    // is read from that body.
                    if (!response.isSuccessful() || response.body() == null) {
                        mView.onFailedToggleFavorite();
                        return;
                    }
                    // No favourite flag is kept locally, so the view receives only the server's
                    // message string describing the result.
                    mView.onToggleFavorite(response.body().getMessage());
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // Transport or conversion failures also log a fixed message, which the
                    // HTTP-error path above does not.
                    mView.onFailedToggleFavorite();
                    Timber.e("Failed to toggle favorite");
                }
            });
        }
    }
}
