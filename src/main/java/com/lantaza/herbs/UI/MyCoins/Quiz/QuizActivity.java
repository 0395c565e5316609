/*
 * Runs one quiz round. It reads the quiz type from the launching intent and turns it into a title
 * string. Type, title and this activity are handed to the quiz layout before the round starts. The
 * start handler swaps the start screen for the quiz layout and then calls newQuiz on it. The
 * toolbar's up arrow and the back key both go through a yes/no dialog, and confirming finishes the
 * activity and then shows the popup.
 */
package com.lantaza.herbs.UI.MyCoins.Quiz;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityQuizBinding;

public class QuizActivity extends BaseActivity {
    private ActivityQuizBinding binding;
    String quizName;
    int quizType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without extras, quizType stays 0 and quizName stays null, so the layout is never
        // configured and the toolbar gets a null title.
        if (getIntent().getExtras() != null) {
            quizType = getIntent().getExtras().getInt(Constants.INTENT_TYPE);
            quizName = getQuizTitle(quizType);
            binding.layoutQuiz.setQuizType(quizType, quizName, this);
        }
        // intUI runs after quizName is set so the toolbar title can use it.
        intUI();
        showNativeAd();

    }

    private void intUI() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(quizName);
        showAd(binding.ad);
        // The start button plays a 2000 ms bounce, repeated 10 times.
        YoYo.with(Techniques.Bounce)
                .duration(2000)
                .repeat(10)
                .playOn(binding.btnStart);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // The up arrow asks for confirmation instead of leaving at once; the super call still runs
        // afterwards and its result is returned.
        if (id == android.R.id.home) {
            showExitDialog();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps 1, 2 and 3 to the three quiz titles; any other value, including the 0 left when no
     * extras arrived, gives an empty string.
     */
    private String getQuizTitle(int type) {
        switch (type) {
            case 1:
                return getResources().getString(R.string.name_the_plant);
            case 2:
                return getResources().getString(R.string.what_is_the_family);
            case 3:
                return getResources().getString(R.string.pick_the_plants_photo);
        }
        return "";
    }

    public void btnStart(View view) {
        binding.btnStart.setVisibility(View.GONE);
        binding.nativeAd.setVisibility(View.GONE);
        // The quiz layout is made visible before newQuiz is called on it.
        binding.layoutQuiz.setVisibility(View.VISIBLE);
        binding.layoutQuiz.newQuiz();
        binding.toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Both buttons share one listener that switches on which button was pressed; cancelling the
     * dialog without a button matches neither case, so the activity stays open.
     */
    private void showExitDialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // finish only schedules the activity's end, so showPopup still runs on a
                        // live activity right after it.
                        finish();
                        showPopup();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.attention).setMessage(R.string.are_you_sure_exit).setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener).show();
    }


}
