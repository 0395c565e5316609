/*
 * Fetches one page of favourite remedies through the Retrofit API client and hands the outcome to
 * a View callback. getRemedyFavourites builds the call with a bearer token and language read from
 * AppController and enqueues it. The callback then passes the page's data list and pagination meta
 * to onGetRemedyFavourites, or calls onFailedRemedyFavourites on a network error, a non-success
 * status or an empty body.
 */
package com.lantaza.herbs.UI.Favourites.Remedy;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.Util.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouritesRemedyPresenter {

    /**
     * Receiver of every result; set once in the constructor.
     */
    private View mView;


    FavouritesRemedyPresenter(View mView) {
        this.mView = mView;
    }

    /**
     * Implemented by the screen; exactly one of these two methods is called for each request.
     */
    public interface View {

        void onGetRemedyFavourites(List<Remedies.Data> dataList, Meta metaData);

        void onFailedRemedyFavourites();
    }

    /**
     * page is sent as given; the meta in the reply reports which page came back, and the screen
     * uses that to choose between replacing and appending.
     */
    public void getRemedyFavourites(int page) {
        ApiClient.getClient().create(ApiServiceInterface.class)
                .getFavoriteRemedies("Bearer " + AppController.getInstance().getAccessToken(), AppController.getInstance().getLang(), page)
                .enqueue(new Callback<Remedies>() {
                    @Override
                    public void onResponse(Call<Remedies> call, Response<Remedies> response) {
                        // Error statuses carry no body and are reported as a failure.
                        if (!response.isSuccessful() || response.body() == null) {
                            mView.onFailedRemedyFavourites();
                            return;
                        }
                        List<Remedies.Data> data = response.body().getData();
                        Meta metaData = response.body().getMeta();
                        mView.onGetRemedyFavourites(data, metaData);
                    }

                    @Override
                    public void onFailure(Call<Remedies> call, Throwable t) {
                        // Transport errors such as no connection or a cancelled call land here and
                        // are shown the same way as error statuses.
                        mView.onFailedRemedyFavourites();
                    }
                });
    }


}
