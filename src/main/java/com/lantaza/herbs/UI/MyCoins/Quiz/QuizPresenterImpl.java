/*
 * Fetches a quiz for the app's current language and reports the outcome to a QuizView. getQuiz
 * builds the API service, queues an asynchronous Retrofit call and returns at once; the view later
 * receives either onGetQuiz with the parsed body or onFailedGetQuiz.
 */
package com.lantaza.herbs.UI.MyCoins.Quiz;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Coins.Quiz;
import com.lantaza.herbs.Utilities.AppController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizPresenterImpl implements QuizPresenter {

    private QuizView mView;

    QuizPresenterImpl(QuizView mView) {
        this.mView = mView;
    }

    @Override
    public void getQuiz() {
        ApiServiceInterface apiService =
                ApiClient.getClient().create(ApiServiceInterface.class);
        // The language is read from AppController at call time, so a language change applies from
        // the next request on.
        Call<Quiz> call = apiService.getQuiz(AppController.getInstance().getLang());

        call.enqueue(new Callback<Quiz>() {
            @Override
            public void onResponse(Call<Quiz> call, Response<Quiz> response) {
                // Retrofit calls onResponse for every HTTP reply, error codes included. Only
                // transport failures reach onFailure, so error codes are sent there from here.
                if (response.isSuccessful() && response.body() != null) {
                    mView.onGetQuiz(response.body());
                } else {
                    mView.onFailedGetQuiz();
                }
            }

            // Reached when no usable reply arrives, such as on a network error or a body that
            // cannot be parsed.
            @Override
            public void onFailure(Call<Quiz> call, Throwable t) {
                mView.onFailedGetQuiz();
            }
        });

    }
}
