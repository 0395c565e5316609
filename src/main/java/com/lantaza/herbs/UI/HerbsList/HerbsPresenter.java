/*
 * Requests one page of a category's herbs, sorted by the given key, and passes the result to its
 * View. The call carries a bearer token and the language from AppController, and passes null for
 * two other parameters.
 */
package com.lantaza.herbs.UI.HerbsList;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.HerbsByCat;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Util.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HerbsPresenter {
    private View mView;

    public HerbsPresenter(View view){

        mView=view;
    }


    public void getHerbsByCategory(String catId ,String arrangeBy , int page ) {
        ApiServiceInterface apiServiceInterface = ApiClient.getClient().create(ApiServiceInterface.class);

        apiServiceInterface.getHerbsList(
                "Bearer "+AppController.getInstance().getAccessToken(),
                AppController.getInstance().getLang(), catId,null,arrangeBy , null, page).enqueue(new Callback<HerbsByCat>() {
            @Override
            public void onResponse(Call<HerbsByCat> call, Response<HerbsByCat> response) {
                // Retrofit leaves the body null on a non-2xx status, so that case lands here too.
                // An empty data list still reaches onGetHerbsByCat, unlike in the gallery
                // presenter.
                if (response.body() == null) {
                    mView.onFailedGetHerbsByCat();
                    return;
                }
                List<HerbsList> data=response.body().getData();
                Meta meta=response.body().getMeta();
                mView.onGetHerbsByCat(data,meta);
            }

            @Override
            public void onFailure(Call<HerbsByCat> call, Throwable t) {
                mView.onFailedGetHerbsByCat();
            }
        });
    }

    public interface View{
        void onGetHerbsByCat(List<HerbsList> data, Meta meta);
        void onFailedGetHerbsByCat();

    }
}
