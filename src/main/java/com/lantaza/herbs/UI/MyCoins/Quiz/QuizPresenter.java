/*
 * Fetches a quiz and posts coin balance changes to the server through Retrofit. Each outcome is
 * reported to the View given to the constructor. Both requests are queued with enqueue, so results
 * arrive later through the callbacks, and each request builds its own service from ApiClient.
 */
package com.lantaza.herbs.UI.MyCoins.Quiz;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Coins.Balance;
import com.lantaza.herbs.Network.Model.Coins.Quiz;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.AppUtils;
import com.lantaza.herbs.Util.HttpStatusCodes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizPresenter {

    private View mView;


    QuizPresenter(View view) {
        mView = view;
    }

    /**
     * Each request ends in exactly one of its two matching methods: onGetQuiz or onFailedGetQuiz
     * for getQuiz, and onAddCoins or onFailedAddCoins for addDeductCoins.
     */
    public interface View {

        void onGetQuiz(Quiz quiz);

        void onFailedGetQuiz();

        void onAddCoins();

        void onFailedAddCoins();

    }

    public void getQuiz() {
        ApiServiceInterface service =
                ApiClient.getClient().create(ApiServiceInterface.class);
        // The quiz is requested in whatever language AppController holds at call time.
        retrofit2.Call<Quiz> call = service.getQuiz(AppController.getInstance().getLang());

        call.enqueue(new Callback<Quiz>() {
            @Override
            public void onResponse(Call<Quiz> call, Response<Quiz> response) {
                // Retrofit gives a null body for non-2xx responses; those go to onFailedGetQuiz.
                if (response.isSuccessful() && response.body() != null) {
                    mView.onGetQuiz(response.body());
                } else {
                    mView.onFailedGetQuiz();
                }
            }

            @Override
            public void onFailure(Call<Quiz> call, Throwable t) {
                mView.onFailedGetQuiz();
            }
        });
    }

    /**
     * Sends coins and type in a Balance stamped with the current date-time from AppUtils,
     * authorised by the stored access token as a Bearer header.
     */
    public void addDeductCoins(int coins, String type) {
        ApiServiceInterface service = ApiClient.getClient().create(ApiServiceInterface.class);
        Balance balance = new Balance(coins, type, AppUtils.getDateTime());
        retrofit2.Call<ApiResponse> call = service.addDeleteCoins("Bearer " + AppController.getInstance().getAccessToken(), balance);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A non-2xx response is reported as a failure.
                if (!response.isSuccessful()) {
                    mView.onFailedAddCoins();
                    return;
                }
                // A 2xx response counts as success only when HttpStatusCodes maps its code to the
                // message "Success"; any other 2xx code is reported as onFailedAddCoins.
                if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                    mView.onAddCoins();
                } else {
                    mView.onFailedAddCoins();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Network errors and responses that cannot be read land here and are reported the
                // same way as a rejected request.
                mView.onFailedAddCoins();
            }
        });
    }
}
