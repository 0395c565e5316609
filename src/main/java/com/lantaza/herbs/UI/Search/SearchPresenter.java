/*
 * Turns a search request into one of four asynchronous Retrofit calls, chosen by the type code,
 * and reports the outcome to the View it was built with. Every branch follows the same steps:
 * enqueue the call, treat a missing body or an empty data list as failure, and otherwise pass the
 * data list with its pagination Meta to that type's callback. Only the plant request sends a
 * bearer token and passes nulls for three arguments; the other three send the language, page and
 * search text. The presenter keeps no state besides the View, and each request builds its own
 * service from ApiClient.
 */
package com.lantaza.herbs.UI.Search;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Cases;
import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.Network.Model.HerbsByCat;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.Util.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter {
    /**
     * Target for every result and failure callback.
     */
    private View mView;
    SearchPresenter(View mView){
        this.mView=mView;
    }

    /**
     * For types 0 to 3, each request ends in exactly one call here: the typed success method with
     * a non-empty list, or onFailedGetSearch.
     */
    public interface View{
        void onGetSearchListPlant(List<HerbsList> herbsList, Meta meta);

        void onGetSearchListRemedy(List<Remedies.Data> remediesList, Meta meta);

        void onGetSearchListFamily(List<Families.Data> familiesList, Meta meta);

        void onGetSearchListCase(List<Cases.Data> casesList, Meta meta);

        void onFailedGetSearch();
    }

    // type: 0 = plants, 1 = remedies, 2 = families, 3 = cases
    public void getSearchList(String searchStr, int page,int type){
        // A new service instance is created for every request.
        ApiServiceInterface apiServiceInterface= ApiClient.getClient().create(ApiServiceInterface.class);
        if(type==0) {
            // The access token is sent as a Bearer authorization value, and nulls are passed for
            // three of getHerbsList's other parameters.
            Call<HerbsByCat> call = apiServiceInterface.getHerbsList("Bearer " + AppController.getInstance().getAccessToken(),AppController.getInstance().getLang(),null,null,null,searchStr,page);
            // Retrofit on Android delivers these callbacks on the main thread, so the view can
            // update widgets directly.
            call.enqueue(new Callback<HerbsByCat>() {
                @Override
                public void onResponse(Call<HerbsByCat> call, Response<HerbsByCat> response) {
                    // A null body, as Retrofit gives for a non-success HTTP status, is reported as
                    // failure rather than read.
                    if (response.body() == null) {
                        mView.onFailedGetSearch();
                        return;
                    }
                    List<HerbsList> herbsList=response.body().getData();
                    Meta meta= response.body().getMeta();

                    // An empty page is reported as failure too, so the screen shows its no-results
                    // state.
                    if (herbsList.isEmpty()) {
                        mView.onFailedGetSearch();
                    } else {
                        mView.onGetSearchListPlant(herbsList, meta);

                    }

                }

                @Override
                public void onFailure(Call<HerbsByCat> call, Throwable t) {
                    // Network and conversion errors end here and lead to the same failure
                    // callback.
                    mView.onFailedGetSearch();

                }
            });
        }
        else if(type==1){
            // The remedy search takes the language, page and text, and sends no token.
            Call<Remedies> call= apiServiceInterface.getHomeRemedyList(AppController.getInstance().getLang(),page,searchStr);
            call.enqueue(new Callback<Remedies>() {
                @Override
                public void onResponse(Call<Remedies> call, Response<Remedies> response) {
                    if (response.body() == null) {
                        mView.onFailedGetSearch();
                        return;
                    }
                    List<Remedies.Data> remediesList=response.body().getData();
                    Meta meta= response.body().getMeta();

                    if (remediesList.isEmpty()) {
                        mView.onFailedGetSearch();
                    } else {
                        mView.onGetSearchListRemedy(remediesList, meta);

                    }

                }

                @Override
                public void onFailure(Call<Remedies> call, Throwable t) {
                    mView.onFailedGetSearch();

                }
            });

        }
        else if(type==2){
            // Same handling as the remedy branch, for families.
            Call<Families> call= apiServiceInterface.getFamilies(AppController.getInstance().getLang(),page,searchStr);
            call.enqueue(new Callback<Families>() {
                @Override
                public void onResponse(Call<Families> call, Response<Families> response) {

                    if (response.body() == null) {
                        mView.onFailedGetSearch();
                        return;
                    }
                    Meta meta= response.body().getMeta();
                    List<Families.Data> familiesList= response.body().getData();
                    // Meta is read before the empty check but is only passed on with a non-empty
                    // list.
                    if (familiesList.isEmpty()) {
                        mView.onFailedGetSearch();
                    } else {
                        mView.onGetSearchListFamily(familiesList, meta);

                    }

                }

                @Override
                public void onFailure(Call<Families> call, Throwable t) {
                    mView.onFailedGetSearch();

                }
            });

        }
        else if(type==3){
            // Same handling as the remedy branch, for cases.
            Call<Cases> call= apiServiceInterface.getCasesList(AppController.getInstance().getLang(),page,searchStr);
            call.enqueue(new Callback<Cases>() {
                @Override
                public void onResponse(Call<Cases> call, Response<Cases> response) {

                    if (response.body() == null) {
                        mView.onFailedGetSearch();
                        return;
                    }
                    Meta meta= response.body().getMeta();
                    List<Cases.Data> casesList= response.body().getData();
                    if (casesList.isEmpty()) {
                        mView.onFailedGetSearch();
                    } else {
                        mView.onGetSearchListCase(casesList, meta);

                    }

                }

                @Override
                public void onFailure(Call<Cases> call, Throwable t) {
                    mView.onFailedGetSearch();

                }
            });

        }

    }
}
