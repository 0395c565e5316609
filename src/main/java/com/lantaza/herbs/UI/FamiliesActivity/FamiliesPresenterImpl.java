/*
 * Loads one page of plant families in the current app language and hands the list, with its paging
 * metadata, to a view. Each call enqueues a single request, and its callbacks route to either
 * onGetFamilies or onFailedGetFamilies.
 */
package com.lantaza.herbs.UI.FamiliesActivity;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Utilities.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FamiliesPresenterImpl implements FamiliesPresenter {
    private FamiliesView mView;

    FamiliesPresenterImpl(FamiliesView view){
        mView=view;
    }
    @Override
    public void getFamilies(int page) {
        ApiServiceInterface asi= ApiClient.getClient().create(ApiServiceInterface.class);
        // No authorization header is sent, and the last query argument is passed as null.
        asi.getFamilies(
                AppController.getInstance().getLang(),
                page,
                null).enqueue(new Callback<Families>() {
            @Override
            public void onResponse(Call<Families> call, Response<Families> response) {
                // Retrofit leaves body() null for non-2xx responses, so this one check covers both
                // error statuses and empty bodies.
                if (response.body() == null) {
                    mView.onFailedGetFamilies();
                    return;
                }
                Meta meta=response.body().getMeta();
                List<Families.Data> data=response.body().getData();
                mView.onGetFamilies(data,meta);
            }

            @Override
            public void onFailure(Call<Families> call, Throwable t) {
                mView.onFailedGetFamilies();
            }
        });
    }
}
