/*
 * Fetches the server popup for the current language and tracks in AppController how many times in
 * a row the same popup id has arrived, then passes the popup to the view. getMainActivity only
 * forwards to the view's onGetMainActivity.
 */
package com.lantaza.herbs.UI.MainActivity;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Popup;
import com.lantaza.herbs.Util.AppController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter {
    private View mView;

    public interface View {
        void onGetMainActivity();

        void onGetPopUps(Popup popup);
    }

    MainPresenter(View mView) {
        this.mView = mView;
    }

    public void getMainActivity() {
        mView.onGetMainActivity();
    }

    public void getPopUps() {
        ApiClient.getClient().create(ApiServiceInterface.class).getPopups(AppController.getInstance().getLang()).enqueue(new Callback<Popup>() {
            @Override
            public void onResponse(Call<Popup> call, Response<Popup> response) {

                // Responses without a body or title are dropped, so the view never sees a null
                // title; network failures are ignored entirely.
                if (response.body() != null && response.body().getTitle() != null) {
                    Popup popUp = response.body();
                    // Seeding the stored id when it is 0 makes the first popup take the same-id
                    // branch below and increment the count instead of resetting it.
                    if (AppController.getInstance().getCmsPopupId() == 0) {
                        AppController.getInstance().setCmsPopupId(popUp.getId());
                    }
                    // count how often the same popup was received; a new popup resets the counter
                    if (AppController.getInstance().getCmsPopupId() == popUp.getId()) {
                        AppController.getInstance().setCmsPopupCount(AppController.getInstance().getCmsPopupCount() + 1);
                    } else {
                        AppController.getInstance().setCmsPopupId(popUp.getId());
                        AppController.getInstance().setCmsPopupCount(0);
                    }
                    mView.onGetPopUps(popUp);
                }
            }

            @Override
            public void onFailure(Call<Popup> call, Throwable t) {

            }
        });
    }


}
