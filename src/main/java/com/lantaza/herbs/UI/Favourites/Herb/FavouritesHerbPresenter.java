/*
 * Fetches one page of the user's favourite herbs from the API and reports the result to the
 * attached View. getHerbsFavourites creates a service from ApiClient and sends the access token as
 * a Bearer header, with the current language and page. It enqueues the call, whose response is a
 * HerbsByCat. Each call ends in exactly one callback: onGetHerbFavourites with the herb list and
 * paging metadata, or onFailedHerbFavourites for a missing body or a failed request.
 */
package com.lantaza.herbs.UI.Favourites.Herb;

import androidx.annotation.NonNull;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.HerbsByCat;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Util.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouritesHerbPresenter {

    private View mView;

    FavouritesHerbPresenter(View mView) {
        this.mView = mView;
    }

    public interface View {
        void onGetHerbFavourites(List<HerbsList> favorites, Meta metaData);

        void onFailedHerbFavourites();
    }

    /**
     * Asynchronous; it returns before the answer arrives.
     */
    public void getHerbsFavourites(int page) {
        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        apiService.getFavoriteHerbs("Bearer " + AppController.getInstance().getAccessToken(), AppController.getInstance().getLang(), page).enqueue(new Callback<HerbsByCat>() {
            @Override
            public void onResponse(@NonNull Call<HerbsByCat> call, @NonNull Response<HerbsByCat> response) {
                // error responses carry no body
                if (response.body() == null) {
                    mView.onFailedHerbFavourites();
                    return;
                }
                // The null check above guarantees body() is non-null here.
                @SuppressWarnings("ConstantConditions") List<HerbsList> herbs = response.body().getData();
                Meta metaData = response.body().getMeta();
                mView.onGetHerbFavourites(herbs, metaData);
            }

            @Override
            public void onFailure(@NonNull Call<HerbsByCat> call, @NonNull Throwable t) {
                mView.onFailedHerbFavourites();
            }
        });
    }
}
