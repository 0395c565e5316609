/*
 * Requests one page of herbs filtered by a type and a name, and reports the list with its Meta to
 * a HerbsView or signals failure. The stored access token goes in a Bearer header. The call is
 * enqueued, so results arrive asynchronously.
 */
package com.lantaza.herbs.UI.HerbsActivity;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.HerbsByCat;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Utilities.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HerbsPresenterImpl implements HerbsPresenter {

    private HerbsView mView;

    public HerbsPresenterImpl(HerbsView mView) {
        this.mView = mView;
    }

    @Override
    public void getHerbsByCategory(String type, String name, int page) {
        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        // The header is "Bearer " plus the token from AppController, followed by the current
        // language, the filter type and name, and the page.
        Call<HerbsByCat> call = apiService.getHerbsListByCat("Bearer "+ AppController.getInstance().getAccessToken(), AppController.getInstance().getLang(),type, name, page);
        call.enqueue(new Callback<HerbsByCat>() {
            @Override
            public void onResponse(Call<HerbsByCat> call, Response<HerbsByCat> response) {
                // Only the body is checked. Retrofit leaves the body null on error statuses, so
                // those statuses also reach onFailedGetHerbsByCat.
                if (response.body() == null) {
                    mView.onFailedGetHerbsByCat();
                    return;
                }
                List<HerbsList> herbsLists = response.body().getData();
                Meta meta = response.body().getMeta();
                mView.onGetHerbsByCat(herbsLists,meta);
            }

            @Override
            public void onFailure(Call<HerbsByCat> call, Throwable throwable) {
                mView.onFailedGetHerbsByCat();
            }
        });
    }
}
