/*
 * Sends the two network requests for the herb details screen through Retrofit and reports each
 * result back through the View interface. Each method builds a fresh service from ApiClient, sends
 * the stored access token as a bearer header, and enqueues the call asynchronously. Failures and
 * empty bodies reach the view as null or false rather than as errors.
 */
package com.lantaza.herbs.UI.HerbDetails;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.HerbDetails;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Util.AppController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class HerbDetailsPresenter {


    private View mView;

    HerbDetailsPresenter(View mView) {
        this.mView = mView;
    }


    /**
     * Also sends the current app language. A non-2xx response has a null body, so the view
     * receives null, the same as on a network failure.
     */
    public void getHerbDetails(int id){
        ApiServiceInterface apiServiceInterface = ApiClient.getClient().create(ApiServiceInterface.class);

        Call<HerbDetails> herbDetailsCall = apiServiceInterface.getHerbDetails("Bearer " + AppController.getInstance().getAccessToken(), AppController.getInstance().getLang(), id);
        herbDetailsCall.enqueue(new Callback<HerbDetails>() {
            @Override
            public void onResponse(Call<HerbDetails> call, Response<HerbDetails> response) {
                HerbDetails herbDetails=response.body();
                mView.onGetHerbDetails(herbDetails);
            }

            @Override
            public void onFailure(Call<HerbDetails> call, Throwable t) {
                mView.onGetHerbDetails(null);
                Timber.e("Failed to download");
            }
        });

    }


    /**
     * The server decides whether this adds or removes the favorite for the "herbs" type, and the
     * view reads which one happened from the returned message.
     */
    public void toggleFavorite(int id){
        ApiServiceInterface apiServiceInterface = ApiClient.getClient().create(ApiServiceInterface.class);

        Call<ApiResponse> favToggleCall = apiServiceInterface.toggleFavorite("Bearer " + AppController.getInstance().getAccessToken(), "herbs", id);

        favToggleCall.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();
                // Error responses carry no body
                if (apiResponse == null) {
                    mView.onToggleFavorite(false,null);
                    return;
                }
                mView.onToggleFavorite(true,apiResponse.getMessage());
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                mView.onToggleFavorite(false,null);
                Timber.e("Failed to toggle favorite");
            }
        });

    }

    /**
     * Callbacks the activity implements; on Android, Retrofit delivers them on the main thread.
     */
    public interface View {
        void onGetHerbDetails(HerbDetails herbDetails);
        void onToggleFavorite(boolean isSuccess,String message);
    }
}
