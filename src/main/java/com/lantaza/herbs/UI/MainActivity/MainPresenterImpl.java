/*
 * Handles the main screen's actions: API sign-out, two callbacks forwarded with no work, and
 * fetching a popup. Sign-out clears the stored user and token only after a confirmed success.
 * getPopUps keeps a popup id and a counter in AppController to track how often the same popup has
 * been received.
 */
package com.lantaza.herbs.UI.MainActivity;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Popup;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Utilities.AppController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenterImpl implements MainPresenter {

    private MainView mView;

    MainPresenterImpl(MainView mView) {
        this.mView = mView;
    }

    @Override
    public void signOut() {

        ApiServiceInterface api = ApiClient.getClient().create(ApiServiceInterface.class);
        // The token currently stored in AppController is sent as a Bearer header.
        Call<ApiResponse> call = api.logout("Bearer "+AppController.getInstance().getAccessToken());
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Logout counts as successful only when the server message matches this text
                // exactly. An error status (no body) or any other message is treated as a failure.
                if (response.body() != null && "Successfully logged out".equals(response.body().getMessage()))
                {
                    // The user and then the token are cleared before onSignoutSuccess, so the view
                    // already sees the signed-out state in that callback.
                    AppController.getInstance().setUser(null);
                    AppController.getInstance().setAccessToken(null);
                    mView.onSignoutSuccess();
                }
                else
                {
                    mView.onFailedSignout();
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable throwable) {
                // A connection error leaves the stored user and token in place.
                mView.onFailedSignout();
            }
        });


    }

    /**
     * getMainActivity and getShareApp only forward to the view.
     */
    @Override
    public void getMainActivity() {
        mView.onGetMainActivity();
    }

    @Override
    public void getShareApp() {
        mView.onGetShareApp();
    }

    @Override
    public void getPopUps() {

        ApiServiceInterface apiService = ApiClient.getClient().create(ApiServiceInterface.class);
        Call<Popup> call = apiService.getPopups(AppController.getInstance().getLang());
        call.enqueue(new Callback<Popup>() {
            @Override
            public void onResponse(Call<Popup> call, Response<Popup> response) {

                // A popup without a title, or an error status (no body), is ignored, and the view
                // is not called.
                if (response.body() != null && response.body().getTitle() != null){

                    Popup popup = response.body();

                    // A stored id of 0 means no popup has been seen yet, so the incoming id is
                    // adopted and the next check matches.
                    if (AppController.getInstance().getCmsPopupId() == 0){
                        AppController.getInstance().setCmsPopupId(popup.getId());
                    }

                    // Worked example: stored id 0 and popup 7 store id 7 and add one to the count.
                    // Another popup 7 adds one more. Popup 9 then stores id 9 and resets the count
                    // to 0.
                    if ( AppController.getInstance().getCmsPopupId() == popup.getId()){
                        AppController.getInstance().setCmsPopupCount(
                                AppController.getInstance().getCmsPopupCount()+1);
                    }else{
                        AppController.getInstance().setCmsPopupId(popup.getId());
                        AppController.getInstance().setCmsPopupCount(0);
                    }
                    // The view gets the popup on every call; the count is only stored here and is
                    // never checked.
                    mView.onGetPopUps(response.body());
                }
            }

            // Like error statuses, connection failures leave the view without any callback.
            @Override
            public void onFailure(Call<Popup> call, Throwable throwable) {

            }
        });


    }
}
