/*
 * Fetches one page of coin history from the API, sending the stored access token as a bearer
 * header. It reports to its view either the page's entries with their paging meta or a failure.
 * The request runs asynchronously through Retrofit's enqueue, so the view hears back later, once
 * per request.
 */
package com.lantaza.herbs.UI.MyCoins.History;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Coins.History;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Util.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryPresenter {
    //VIEW
    public interface View {
        void onGetHistory(List<History.Data> mItemList, Meta meta);


        void onFailedGetHistory();
    }

    private View mView;

    HistoryPresenter(View view) {
        mView = view;
    }


    /**
     * A new service proxy is created on each call, and the token is read at call time.
     */
    public void getHistory(int page) {
        ApiServiceInterface mApiServiceInterface = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<History> call = mApiServiceInterface.coinsHistory(("Bearer " + AppController.getInstance().getAccessToken()), page);
        call.enqueue(new Callback<History>() {
            @Override
            public void onResponse(Call<History> call, Response<History> response) {
                // Any non-2xx status is reported the same way as a network error in onFailure.
                if (response.isSuccessful()) {
                    mView.onGetHistory(response.body().getData(),response.body().getMeta());


                } else {
                    mView.onFailedGetHistory();


                }
            }

            @Override
            public void onFailure(Call<History> call, Throwable t) {
                mView.onFailedGetHistory();

            }
        });

    }

}
