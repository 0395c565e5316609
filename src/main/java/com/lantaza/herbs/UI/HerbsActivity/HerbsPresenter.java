/*
 * Fetches one page of herbs for a category and city from the API and hands the result to a View
 * supplied in the constructor. Each getHerbsByCategory call builds a request carrying the stored
 * access token and app language, and the asynchronous response ends in one of the View's two
 * methods.
 */
package com.lantaza.herbs.UI.HerbsActivity;

import androidx.annotation.NonNull;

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

public class HerbsPresenter {

    private HerbsPresenter.View mView;


    public HerbsPresenter(HerbsPresenter.View mView) {
        this.mView = mView;
    }

    public void getHerbsByCategory(String cat_id, String city_id, int page) {

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);


        // The token goes in a Bearer authorization header, and the category, city and page are
        // passed through to the service unchanged.
        Call<HerbsByCat> call = apiService.getHerbsListByCat("Bearer "+ AppController.getInstance().getAccessToken(), AppController.getInstance()
                .getLang(),cat_id, city_id, page);
        call.enqueue(new Callback<HerbsByCat>() {
            @Override
            public void onResponse(@NonNull Call<HerbsByCat> call, @NonNull Response<HerbsByCat> response) {

                // A response without a parsed body is reported the same way as a network failure,
                // so the View only receives data when a body exists.
                if (response.body() == null) {
                    mView.onFailedGetHerbsByCat();
                    return;
                }
                List<HerbsList> herbsList=   response.body().getData();
                Meta mMeta=   response.body().getMeta();
                mView.onGetHerbsByCat(herbsList,mMeta);

            }

            @Override
            public void onFailure(@NonNull Call<HerbsByCat> call, @NonNull Throwable t) {

                mView.onFailedGetHerbsByCat();
            }
        });

    }




    public interface View {

        void onGetHerbsByCat(List<HerbsList> mHerbsList, Meta mMeta);
        void onFailedGetHerbsByCat();



    }
}
