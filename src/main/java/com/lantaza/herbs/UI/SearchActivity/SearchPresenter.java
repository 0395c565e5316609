/*
 * Sends one paged search request for the chosen result type and reports the outcome to a
 * SearchPresenter.View. getSearchList picks an API call by searchType and enqueues it
 * asynchronously with the app language from AppController. A missing body, an empty data list or a
 * network failure becomes onFailedGetSearch; otherwise the matching typed callback receives the
 * items and their Meta. A searchType other than 0, 1 or 2 sends nothing and triggers no callback.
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

public class SearchPresenter {
    /**
     * Receives every result; it is set once by the constructor.
     */
    private View mView;

    SearchPresenter(View view) {
        this.mView = view;
    }

    public void getSearchList(String query, int page, int searchType) {
        // A new service proxy is created from ApiClient's client on each search.
        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        if (searchType == 0) {
            // The plant search takes the query before the page, while the remedy and family calls
            // below take the page first.
            Call<HerbsByCat> call = apiService.getSearchResults(AppController.getInstance().getLang(), query, page);
            call.enqueue(new Callback<HerbsByCat>() {
                @Override
                public void onResponse(Call<HerbsByCat> call, Response<HerbsByCat> response) {
                    // A null body, which Retrofit returns for a non-success HTTP status, is
                    // treated as a failed search.
                    if (response.body() == null) {
                        mView.onFailedGetSearch();
                        return;
                    }
                    List<HerbsList> getSearchlist = response.body().getData();
                    Meta metaData = response.body().getMeta();
                    // An empty page is reported as a failure, so the view shows its no-results
                    // panel instead of an empty list.
                    if (getSearchlist.isEmpty()) {
                        mView.onFailedGetSearch();
                    } else {
                        mView.onGetSearchListPlant(getSearchlist, metaData);
                    }
                }

                @Override
                public void onFailure(Call<HerbsByCat> call, Throwable t) {
                    mView.onFailedGetSearch();

                }
            });
        } else if (searchType == 1) {
            Call<Remedies> call = apiService.getHomeRemedyList(AppController.getInstance().getLang(), page, query);
            call.enqueue(new Callback<Remedies>() {
                @Override
                public void onResponse(Call<Remedies> call, Response<Remedies> response) {
                    if (response.body() == null) {
                        mView.onFailedGetSearch();
                        return;
                    }
                    List<Remedies.Data> getSearchlist = response.body().getData();
                    Meta metaData = response.body().getMeta();
                    if (getSearchlist.isEmpty()) {
                        mView.onFailedGetSearch();
                    } else {
                        mView.onGetSearchListRemedy(getSearchlist, metaData);
                    }
                }

                @Override
                public void onFailure(Call<Remedies> call, Throwable t) {
                    mView.onFailedGetSearch();

                }
            });
        } else if (searchType == 2) {
            Call<Families> call = apiService.getFamilies(AppController.getInstance().getLang(), page, query);
            call.enqueue(new Callback<Families>() {
                @Override
                public void onResponse(Call<Families> call, Response<Families> response) {
                    if (response.body() == null) {
                        mView.onFailedGetSearch();
                        return;
                    }
                    Meta metaData = response.body().getMeta();
                    List<Families.Data> getSearchlist = response.body().getData();
                    if (getSearchlist.isEmpty()) {
                        mView.onFailedGetSearch();
                    } else {
                        mView.onGetSearchListFamily(getSearchlist, metaData);
                    }

                }

                @Override
                public void onFailure(Call<Families> call, Throwable t) {
                    mView.onFailedGetSearch();

                }
            });
        }
    }

    /**
     * Callbacks the activity implements; each non-empty page goes to one of the three typed
     * methods, with its Meta carrying the pagination used for load-more.
     */
    public interface View {

        void onFailedGetSearch();

        void onGetSearchListPlant(List<HerbsList> herbsLists, Meta metaData);

        void onGetSearchListRemedy(List<Remedies.Data> remediesLists, Meta metaData);

        void onGetSearchListFamily(List<Families.Data> familiesLists, Meta metaData);
    }
}
