/*
 * Fetches one page of the user's favourite cases from the API and hands the result to the attached
 * View. getCaseFavourites builds a service from ApiClient and sends the access token as a Bearer
 * header, along with the current language and the page number. It then enqueues the call. Each
 * call ends in exactly one View callback: onGetCaseFavourites with the items and paging metadata,
 * or onFailedCasesFavourites.
 */
package com.lantaza.herbs.UI.Favourites.Case;

import androidx.annotation.NonNull;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Cases;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Util.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouritesCasePresenter {

    /**
     * Receives every result. It is set once by the constructor, so the View must exist before any
     * request is made.
     */
    private View mView;

    FavouritesCasePresenter(View mView) {
        this.mView = mView;
    }

    public interface View {
        void onGetCaseFavourites(List<Cases.Data> cases, Meta metaData);

        void onFailedCasesFavourites();
    }

    /**
     * Returns at once; the answer arrives later through mView, and page is passed through
     * unchanged.
     */
    public void getCaseFavourites(int page) {
        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        apiService.getFavoriteCases("Bearer " + AppController.getInstance().getAccessToken(), AppController.getInstance().getLang(), page).enqueue(new Callback<Cases>() {
            @Override
            public void onResponse(@NonNull Call<Cases> call, @NonNull Response<Cases> response) {
                // error responses carry no body
                if (response.body() == null) {
                    mView.onFailedCasesFavourites();
                    return;
                }

                @SuppressWarnings("ConstantConditions")
                List<Cases.Data> cases = response.body().getData();
                Meta metaData = response.body().getMeta();
                mView.onGetCaseFavourites(cases, metaData);
            }

            @Override
            public void onFailure(@NonNull Call<Cases> call, @NonNull Throwable t) {
                mView.onFailedCasesFavourites();
            }
        });
    }
}
