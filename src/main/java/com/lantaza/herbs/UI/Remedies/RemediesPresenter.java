/*
 * Fetches one page of remedies in the app's current language and reports the result to its View. A
 * transport failure, or a response with no body, goes to onFailedGetRemedies. Otherwise the item
 * list and its pagination meta go to onGetRemedies, which the activity uses to decide between a
 * first page and an appended one.
 */
package com.lantaza.herbs.UI.Remedies;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.Util.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemediesPresenter {
    private View mView;

    RemediesPresenter(View view) {
        mView = view;
    }

    public void getRemedies(int page) {
        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        // The third argument is always sent as null here.
        Call<Remedies> call = apiService.getHomeRemedyList(AppController.getInstance().getLang(), page, null);
        call.enqueue(new Callback<Remedies>() {
            @Override
            public void onResponse(Call<Remedies> call, Response<Remedies> response) {
                // Retrofit returns a null body for non-2xx statuses, so server errors end here
                // along with empty replies.
                if (response.body() == null) {
                    mView.onFailedGetRemedies();
                    return;
                }
                List<Remedies.Data> data = response.body().getData();
                Meta meta = response.body().getMeta();
                mView.onGetRemedies(data, meta);
            }

            @Override
            public void onFailure(Call<Remedies> call, Throwable t) {
                mView.onFailedGetRemedies();
            }
        });
    }

    public interface View {
        void onGetRemedies(List<Remedies.Data> data, Meta meta);

        void onFailedGetRemedies();
    }
}
