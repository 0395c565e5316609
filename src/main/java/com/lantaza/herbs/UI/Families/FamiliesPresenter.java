/*
 * Fetches one page of plant families through Retrofit in the app's current language. It reports
 * the result to its View asynchronously: the data and pagination meta, or a failure. Each call
 * builds its own service and request, so calls made in a row run independently.
 */
package com.lantaza.herbs.UI.Families;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Util.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FamiliesPresenter {
    /**
     * The screen that receives the callbacks, supplied at construction.
     */
    private View mView;

    public FamiliesPresenter(View mView) {
        this.mView = mView;
    }

    public void getFamilies(int page){
        ApiServiceInterface apiServices = ApiClient.getClient().create(ApiServiceInterface.class);
        // Sends the language from AppController, the page number and null for the third argument.
        Call<Families> Get = apiServices.getFamilies(AppController.getInstance().getLang(),page,null);
        Get.enqueue(new Callback<Families>() {
            @Override
            public void onResponse(Call<Families> call, Response<Families> response) {
                // Retrofit gives a null body for responses outside 2xx, so those are reported as a
                // failure as well.
                if (response.body() == null) {
                    mView.onFailedGetFamilies();
                    return;
                }
                Meta meta=response.body().getMeta();
                List<Families.Data> data = response.body().getData();
                mView.onGetFamilies(data, meta);
            }

            @Override
            public void onFailure(Call<Families> call, Throwable t) {
                mView.onFailedGetFamilies();
            }
        });
    }

    /**
     * Implemented by FamiliesActivity. Only one of the two methods is called for each request.
     */
    public interface View {
        void onGetFamilies(List<Families.Data> updatedList, Meta meta);
        void onFailedGetFamilies();
    }
}
