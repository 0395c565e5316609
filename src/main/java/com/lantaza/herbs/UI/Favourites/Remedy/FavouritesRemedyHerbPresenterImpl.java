/*
 * Loads one page of the signed-in user's favourite remedies and delivers the list and paging
 * metadata to a view. The request uses a bearer token and the app language from AppController, and
 * its outcome ends in exactly one view callback.
 */
package com.lantaza.herbs.UI.Favourites.Remedy;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.Utilities.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouritesRemedyHerbPresenterImpl implements FavouritesRemedyPresenter {
    private FavouritesRemedyView mView;

    FavouritesRemedyHerbPresenterImpl(FavouritesRemedyView view){
        mView=view;
    }

    @Override
    public void getRemedyFavourites(int page) {

        ApiServiceInterface asi= ApiClient.getClient().create(ApiServiceInterface.class);

        // The page number is forwarded unchanged, so paging state lives in the caller, typically
        // updated from the returned Meta.
        asi.getFavoriteRemedies("Bearer "+AppController.getInstance().getAccessToken(),
                AppController.getInstance().getLang(),
                page).enqueue(new Callback<Remedies>() {
            @Override
            public void onResponse(Call<Remedies> call, Response<Remedies> response) {
                // The request fails when the status is outside 2xx or the body is missing. Either
                // case calls onFailedRemedyFavourites and returns before the body is read.
                if (!response.isSuccessful() || response.body() == null) {
                    mView.onFailedRemedyFavourites();
                    return;
                }
                List<Remedies.Data> data=response.body().getData();
                Meta meta=response.body().getMeta();
                mView.onGetRemedyFavourites(data,meta);
            }

            @Override
            public void onFailure(Call<Remedies> call, Throwable t) {
                mView.onFailedRemedyFavourites();
            }
        });
    }
}
