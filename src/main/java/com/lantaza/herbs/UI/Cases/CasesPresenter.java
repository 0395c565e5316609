/*
 * Requests one page of the cases list in the current language and reports to the View either that
 * page's items with their pagination meta, or a failure. Unlike the case details request, it sends
 * no access token.
 */
package com.lantaza.herbs.UI.Cases;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Cases;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Util.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CasesPresenter {

    private View mView;

    CasesPresenter(View mView) {
        this.mView = mView;
    }

    public void getCases(int page) {

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<Cases> call = apiService.getCasesList(AppController.getInstance().getLang(), page, null);
        call.enqueue(new Callback<Cases>() {
            @Override
            public void onResponse(Call<Cases> call, Response<Cases> response) {
                // A null body covers non-2xx statuses as well as empty successful replies, and
                // both are reported like a network failure.
                if (response.body() == null) {
                    mView.onFailedGetCases();
                    return;
                }
                // The list is handed over as it is. For page 1 CasesActivity keeps this object and
                // later adds items and placeholders to it.
                List<Cases.Data> list = response.body().getData();
                Meta meta = response.body().getMeta();
                mView.onGetCases(list, meta);

            }

            @Override
            public void onFailure(Call<Cases> call, Throwable t) {
                mView.onFailedGetCases();
            }
        });
    }

    public interface View {
        void onGetCases(List<Cases.Data> list, Meta meta);

        void onFailedGetCases();
    }


}
