/*
 * Callbacks through which a quiz request delivers the quiz or a failure.
 */
package com.lantaza.herbs.UI.MyCoins.Quiz;

import com.lantaza.herbs.Network.Model.Coins.Quiz;

public interface QuizView {
    void onGetQuiz(Quiz quiz);

    void onFailedGetQuiz();
}
