/*
 * Robolectric tests play the three quiz types reached from My coins, with a backend started and a
 * user logged in before each test. start taps a quiz card, follows it to the quiz screen, taps
 * start and settles. answer reads the current question from the CustomQuiz view and taps an option
 * whose id does or does not equal the question's id. closeCoinsDialog checks the result dialog and
 * taps its button. The tests cover a full win of each type, a wrong answer, a failed request with
 * its retry, a server that refuses the coins, and the exit confirmation.
 */
package com.lantaza.herbs.UI.MyCoins.Quiz;

import static com.lantaza.herbs.UI.MyCoins.MyCoinsActivityTest.balance;
import static com.lantaza.herbs.UI.MyCoins.MyCoinsActivityTest.openHistory;
import static com.lantaza.herbs.UI.MyCoins.MyCoinsActivityTest.openMyCoins;
import static com.lantaza.herbs.UI.MyCoins.MyCoinsActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.Network.Model.Coins.Quiz;
import com.lantaza.herbs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    /**
     * The order matches the option indices 0 to 3 used by answer.
     */
    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
        AppRun.logIn("demo@example.com", "secret123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity start(Activity myCoins, int card) {
        myCoins.findViewById(card).performClick();
        Activity quiz = AppRun.follow(myCoins);
        quiz.findViewById(R.id.btn_start).performClick();
        AppRun.settle();
        return quiz;
    }

    private static void answer(Activity quiz, boolean right) {
        // The quiz field is read directly, because the test shares CustomQuiz's package.
        Quiz question = ((CustomQuiz) quiz.findViewById(R.id.layout_quiz)).quiz;
        for (int i = 0; i < 4; i++) {
            // The option whose id equals the question id is the right one. With right set to
            // false, the first option that does not match is tapped. If no option fits, nothing is
            // tapped and nothing settles.
            if ((question.getOptions().get(i).getId() == question.getId()) == right) {
                quiz.findViewById(ANSWERS[i]).performClick();
                AppRun.settle();
                return;
            }
        }
    }

    /** Checks the coins dialog and taps its button. */
    private static void closeCoinsDialog(String title, String coins) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(coins, ((TextView) dialog.findViewById(R.id.txt_point_count)).getText().toString());
        dialog.findViewById(R.id.btnDialog).performClick();
    }

    @Test
    public void fiveRightAnswersOfEachTypeAddItsCoinsToBalanceAndHistory() {
        Activity myCoins = openMyCoins();
        int[] cards = {R.id.cv_quiz1, R.id.cv_quiz2, R.id.cv_quiz3};
        // The coins for types 1 to 3 are 10, 15 and 10, so all three wins give 20 + 35 = 55.
        String[] coins = {"10", "15", "10"};
        for (int type = 1; type <= 3; type++) {
            Activity quiz = start(myCoins, cards[type - 1]);
            Quiz.Option first = ((CustomQuiz) quiz.findViewById(R.id.layout_quiz)).quiz.getOptions().get(0);
            TextView firstText = quiz.findViewById(R.id.txt1);
            // The first option shows the plant's name for type 1 and its family name for type 2.
            // Type 3 shows an image instead.
            if (type == 1) assertEquals(first.getName(), firstText.getText().toString());
            if (type == 2) assertEquals(first.getFamilyName(), firstText.getText().toString());
            if (type == 3) assertEquals(View.VISIBLE, quiz.findViewById(R.id.img1).getVisibility());

            StateProgressBar steps = quiz.findViewById(R.id.pb_steps);
            for (int step = 1; step <= 5; step++) {
                // The progress bar starts at state 1 and moves one state for each right answer, up
                // to 5.
                assertEquals(step, steps.getCurrentStateNumber());
                answer(quiz, true);
            }
            closeCoinsDialog("You received a reward!", coins[type - 1]);
            assertTrue(quiz.isFinishing());
        }

        Activity again = openMyCoins();
        assertEquals("55", balance(again));
        RecyclerView history = openHistory(again);
        // History is newest first, so row 0 is the type 3 quiz and row 1 is the type 2 quiz.
        assertEquals("+10", row(history, 0, R.id.item_title).getText().toString());
        assertEquals("Pick the plant's photo", row(history, 0, R.id.item_description).getText().toString());
        assertEquals("+15", row(history, 1, R.id.item_title).getText().toString());
        assertEquals("What is the family?", row(history, 1, R.id.item_description).getText().toString());
    }

    @Test
    public void aWrongAnswerEndsTheQuizWithoutCoins() {
        Activity quiz = start(openMyCoins(), R.id.cv_quiz1);
        answer(quiz, true);
        // The second answer is wrong, so the quiz ends after two questions.
        answer(quiz, false);

        closeCoinsDialog("You missed the reward", "0");
        assertTrue(quiz.isFinishing());
        // No coins are added, so the balance stays at the starting 20.
        assertEquals("20", balance(openMyCoins()));
    }

    @Test
    public void aFailedQuizRequestWaitsForTryAgain() {
        Activity myCoins = openMyCoins();
        myCoins.findViewById(R.id.cv_quiz1).performClick();
        Activity quiz = AppRun.follow(myCoins);
        // The failure is set after the quiz screen opens, so the first failing request is the one
        // made by start.
        AppRun.serverFails(server);
        quiz.findViewById(R.id.btn_start).performClick();
        AppRun.settle();
        View connection = quiz.findViewById(R.id.connection);
        View question = quiz.findViewById(R.id.cl_container);
        assertEquals(View.VISIBLE, connection.getVisibility());
        assertEquals(View.GONE, question.getVisibility());

        // The server is back; the quiz asks again only when the user taps "try again".
        System.setProperty("herbs.api.url", server.url());
        AppRun.settle();
        // Settling alone does not bring the question back.
        assertEquals(View.GONE, question.getVisibility());
        quiz.findViewById(R.id.try_again).performClick();
        AppRun.settle();
        assertEquals(View.VISIBLE, question.getVisibility());
        assertEquals(View.GONE, connection.getVisibility());
    }

    @Test
    public void coinsTheServerRefusesShowAnError() {
        Activity quiz = start(openMyCoins(), R.id.cv_quiz1);
        // Four right answers are sent while the server works. It then fails before the fifth, so
        // only the coins request fails.
        for (int step = 1; step < 5; step++) answer(quiz, true);
        AppRun.serverFails(server);
        answer(quiz, true);
        assertEquals(quiz.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingAsksFirst() {
        Activity quiz = start(openMyCoins(), R.id.cv_quiz2);
        // A back press asks for confirmation, and the negative button keeps the quiz open.
        quiz.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.settle();
        assertFalse(quiz.isFinishing());

        // The close icon asks the same question, and the positive button finishes the quiz.
        quiz.findViewById(R.id.img_close).performClick();
        ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        assertTrue(quiz.isFinishing());
    }
}
