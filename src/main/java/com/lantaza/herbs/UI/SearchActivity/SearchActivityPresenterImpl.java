/*
 * Runs a search query against the API and reports the outcome to a SearchActivityView. The type
 * picks the endpoint and the result model: 0 uses herb search, 1 lists home remedies and 2 lists
 * families. Any other value sends no request and calls no view method. Each request is enqueued
 * with Retrofit, so results arrive later on the callbacks. Those callbacks report a network error,
 * a null body or an empty page through the same single failure method.
 */
package com.lantaza.herbs.UI.SearchActivity;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.Network.Model.HerbsByCat;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.Utilities.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivityPresenterImpl implements SearchActivityPresenter {
    /**
     * Receives every callback from this presenter and is set once, in the constructor.
     */
    private SearchActivityView mView;

    SearchActivityPresenterImpl(SearchActivityView view) {
        this.mView = view;
    }

    @Override
    public void getSearchList(String query,int page,int type) {
        // Builds a service proxy from ApiClient's Retrofit instance on every search call, rather
        // than holding one in a field.
        ApiServiceInterface asi = ApiClient.getClient().create(ApiServiceInterface.class);
        if (type == 0) {
            // Herb search passes the query before the page, while the remedy and family endpoints
            // below take the page first, each matching its own signature.
            asi.getSearchResults(AppController.getInstance().getLang(), query, page).enqueue(new Callback<HerbsByCat>() {
                @Override
                public void onFailure(Call<HerbsByCat> call, Throwable t) {
                    mView.onFailedGetSearch();
                }

                @Override
                public void onResponse(Call<HerbsByCat> call, Response<HerbsByCat> response) {
                    // Retrofit leaves the body null for non-2xx statuses and for empty responses.
                    // Both cases are therefore reported as a failure instead of being
                    // dereferenced.
                    if (response.body() == null) {
                        mView.onFailedGetSearch();
                        return;
                    }
                    List<HerbsList> herbsList = response.body().getData();
                    Meta meta = response.body().getMeta();
                    // An empty page is reported exactly like an error, so the view cannot tell "no
                    // matches" apart from a failed request. Meta is passed on only when there is
                    // data.
                    if (herbsList.isEmpty()) {
                        mView.onFailedGetSearch();
                    } else {
                        mView.onGetSearchListPlant(herbsList, meta);
                    }
                }
            });
        }

        else if (type == 1) {
            // Same flow as the herb search, but the results come back as Remedies.Data.
            asi.getHomeRemedyList(AppController.getInstance().getLang(), page, query).enqueue(new Callback<Remedies>() {
                @Override
                public void onFailure(Call<Remedies> call, Throwable t) {
                    mView.onFailedGetSearch();
                }

                @Override
                public void onResponse(Call<Remedies> call, Response<Remedies> response) {
                    if (response.body() == null) {
                        mView.onFailedGetSearch();
                        return;
                    }
                    List<Remedies.Data> remedyList = response.body().getData();
                    Meta meta = response.body().getMeta();
                    if (remedyList.isEmpty()) {
                        mView.onFailedGetSearch();
                    } else {
                        mView.onGetSearchListRemedy(remedyList, meta);
                    }
                }
            });
        }
        else if (type == 2) {
            // Same flow again for families. Here Meta is read before the list, which makes no
            // difference because both come from the same body.
            asi.getFamilies(AppController.getInstance().getLang(), page, query).enqueue(new Callback<Families>() {
                @Override
                public void onFailure(Call<Families> call, Throwable t) {
                    mView.onFailedGetSearch();
                }

                @Override
                public void onResponse(Call<Families> call, Response<Families> response) {
                    if (response.body() == null) {
                        mView.onFailedGetSearch();
                        return;
                    }
                    Meta meta = response.body().getMeta();
                    List<Families.Data> FamilyList = response.body().getData();
                    if (FamilyList.isEmpty()) {
                        mView.onFailedGetSearch();
                    } else {
                        mView.onGetSearchListFamily(FamilyList, meta);
                    }
                }
            });
        }
    }
}
