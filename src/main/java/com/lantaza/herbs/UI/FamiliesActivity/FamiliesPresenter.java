/*
 * Fetches one page of plant families in the app's current language through the Retrofit API
 * service and reports the result to its View, which FamiliesActivity implements. The request runs
 * asynchronously via enqueue. The callbacks then give the view either the page's rows with their
 * pagination metadata, or a failure.
 */
package com.lantaza.herbs.UI.FamiliesActivity;

import androidx.annotation.NonNull;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Utilities.AppController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FamiliesPresenter {

    private View mView;

    FamiliesPresenter(View mView) {
        this.mView = mView;
    }

    public void getFamilies(final int page) {

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<Families> call = apiService.getFamilies(AppController.getInstance().getLang(), page, null);
        call.enqueue(new Callback<Families>() {
            @Override
            public void onResponse(@NonNull Call<Families> call, @NonNull Response<Families> response) {

                // Retrofit gives a null body for unsuccessful HTTP responses, so those are
                // reported as failures just like network errors.
                if (response.body() == null) {
                    mView.onFailedGetFamilies();
                    return;
                }
                Meta metaData = response.body().getMeta();
                List<Families.Data> dataList = response.body().getData();

                mView.onGetFamilies(dataList, metaData);
            }

            @Override
            public void onFailure(@NonNull Call<Families> call, @NonNull Throwable t) {

                mView.onFailedGetFamilies();
            }
        });
    }

    public interface View {

        void onGetFamilies(List<Families.Data> dataList, Meta metaData);

        void onFailedGetFamilies();
    }
}
