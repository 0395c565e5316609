/*
 * Loads one page of home remedies for the current language and hands the list and paging metadata
 * to a RemediesView. getRemedies queues an asynchronous request, and the callback chooses success
 * or failure from the reply.
 */
package com.lantaza.herbs.UI.RemediesActivity;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.Utilities.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemediesPresenterImpl implements RemediesPresenter {
    private RemediesView mView;

    /**
     * Instantiates a new Remedies presenter impl.
     *
     * @param mView the m view
     */
    RemediesPresenterImpl(RemediesView mView) {
        this.mView = mView;
    }

    @Override
    public void getRemedies(int page) {
        ApiServiceInterface apiService =
                ApiClient.getClient().create(ApiServiceInterface.class);
        Call<Remedies> call = apiService.getHomeRemedyList(AppController.getInstance().getLang(), page, null);
        call.enqueue(new Callback<Remedies>() {
            @Override
            public void onResponse(Call<Remedies> call, Response<Remedies> response) {
                // Retrofit leaves the body null for non-2xx replies, so this check also sends HTTP
                // errors to onFailedGetRemedies.
                if (response.body() == null) {
                    mView.onFailedGetRemedies();
                    return;
                }
                List<Remedies.Data> remediesList = response.body().getData();
                Meta metaData = response.body().getMeta();
                // The list and meta are passed on exactly as the server returned them, with no
                // filtering.
                mView.onGetRemedies(remediesList, metaData);
            }

            @Override
            public void onFailure(Call<Remedies> call, Throwable t) {
                mView.onFailedGetRemedies();
            }
        });
    }


}
