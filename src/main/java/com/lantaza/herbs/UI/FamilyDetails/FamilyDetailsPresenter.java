package com.lantaza.herbs.UI.FamilyDetails;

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

/**
 * Fetches one page of herbs belonging to a family and passes the result or the failure to the
 * view.
 */
public class FamilyDetailsPresenter {
    private View mView;

    FamilyDetailsPresenter(View mView) {
        this.mView = mView;
    }

    public void getHerbsByFamily(String familyId, int page) {
        ApiServiceInterface apiServices = ApiClient.getClient().create(ApiServiceInterface.class);
        // Asks for herbs in family familyId, sorted by "newest", with the other filters left null. The
        // access token is sent with a "Bearer " prefix.
        Call<HerbsByCat> call = apiServices.getHerbsList("Bearer " + AppController.getInstance().getAccessToken(), AppController.getInstance().getLang(), null, familyId, "newest", null, page);
        call.enqueue(new Callback<HerbsByCat>() {
            @Override
            public void onResponse(Call<HerbsByCat> call, Response<HerbsByCat> response) {
                // Retrofit delivers non-2xx HTTP responses here as well, not to onFailure; they
                // carry no body and are reported as a failure.
                if (!response.isSuccessful() || response.body() == null) {
                    mView.onFailedHerbsByFamily();
                    return;
                }
                List<HerbsList> herbs = response.body().getData();
                Meta meta=response.body().getMeta();
                mView.onGetHerbsByFamily(herbs,meta);
            }

            @Override
            public void onFailure(Call<HerbsByCat> call, Throwable t) {
                mView.onFailedHerbsByFamily();
            }
        });
    }

    public interface View {
        void onGetHerbsByFamily(List<HerbsList> herbsList, Meta meta);
        void onFailedHerbsByFamily();
    }
}
