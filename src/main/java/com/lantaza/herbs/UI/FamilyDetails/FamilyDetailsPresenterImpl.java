/*
 * Fetches one page of herbs that belong to a family and delivers them to a view. The request
 * carries the bearer token and the language from AppController. A non-null body is split into the
 * herb list and the paging metadata before being passed on.
 */
package com.lantaza.herbs.UI.FamilyDetails;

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

public class FamilyDetailsPresenterImpl implements FamilyDetailsPresenter {
    private FamilyDetailsView mView;

    FamilyDetailsPresenterImpl(FamilyDetailsView view){
        mView=view;
    }
    @Override
    public void getHerbsByFamily(String catId, int page) {
        ApiServiceInterface asi= ApiClient.getClient().create(ApiServiceInterface.class);
        // catId selects the family and page selects the page. The ordering argument is fixed to
        // "newest", so callers cannot change the sort order here.
        asi.getHerbsListByFamily(
                "Bearer "+ AppController.getInstance().getAccessToken(),
                AppController.getInstance().getLang(),
                catId,
                "newest",
                page).enqueue(new Callback<HerbsByCat>() {
            @Override
            public void onResponse(Call<HerbsByCat> call, Response<HerbsByCat> response) {
                // A non-2xx status or an empty body both count as failure, so getData and getMeta
                // are only called on a non-null body.
                if (!response.isSuccessful() || response.body() == null) {
                    mView.onFailedHerbsByFamily();
                    return;
                }
                List<HerbsList> data=response.body().getData();
                Meta meta=response.body().getMeta();

                mView.onGetHerbsByFamily(data,meta);
            }

            @Override
            public void onFailure(Call<HerbsByCat> call, Throwable t) {
                mView.onFailedHerbsByFamily();
            }
        });
    }
}
