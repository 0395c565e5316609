/*
 * A compound view that runs a five-question quiz round in one of three modes, fetching each
 * question through the presenter and asking for a coin award once all five are answered correctly.
 * The host must call setQuizType before newQuiz, because that call sets the activity, the reward
 * and the loading dialog that the callbacks use. Each correct answer advances the step bar and
 * loads the next question, while a wrong answer shows a missed-reward dialog. The answer buttons
 * are disabled while an answer is checked and enabled again when the next question arrives.
 */
package com.lantaza.herbs.UI.MyCoins.Quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lantaza.herbs.Network.Model.Coins.Quiz;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.HerbDetails.GalleryActivity.BigImageActivity;
import com.lantaza.herbs.UI.HerbDetails.GalleryActivity.GalleryActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.AppUtils;
import com.lantaza.herbs.Util.CoinsUtils;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.LayoutQuizBinding;
import com.kofigyan.stateprogressbar.StateProgressBar;

public class CustomQuiz extends LinearLayout implements QuizPresenter.View {
    public CustomQuiz(Context context) {
        super(context);

    }

    QuizPresenter mPresenter;

    public CustomQuiz(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        // Only this constructor, which XML inflation uses, creates the presenter and the binding.
        mPresenter = new QuizPresenter(this);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = LayoutQuizBinding.inflate(inflater, this, true);
        intUI();
        binding.imgClose.setOnClickListener(v -> {
            DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Yes closes the whole host activity, ending the round without an award.
                        mActivity.finish();

                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            };

            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.attention)
                    .setMessage(R.string.are_you_sure_exit)
                    .setPositiveButton(R.string.yes, dialogClickListener)
                    .setNegativeButton(R.string.no, dialogClickListener).show();
        });
        binding.itemImg.setOnClickListener(v -> {
            // Opens the question image at full size, animating it as a shared element named
            // "viewContainer".
            Intent intent = new Intent(mActivity, BigImageActivity.class);
            intent.putExtra("imgUrl", quiz.getImage());
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(mActivity, binding.itemImg, "viewContainer");
            mActivity.startActivity(intent, options.toBundle());
        });
        binding.txtGallery.setOnClickListener(v -> {
            Intent g = new Intent(getContext().getApplicationContext(), GalleryActivity.class);
            g.putExtra(Constants.INTENT_ID, quiz.getId());
            g.putExtra(Constants.INTENT_NAME, "");
            getContext().startActivity(g);
        });
        // Each button passes the id of the option at its own index, so every question needs at
        // least four options.
        binding.layoutAnswers.answer1.setOnClickListener(v -> checkAnswer(quiz.getOptions().get(0).getId()));
        binding.layoutAnswers.answer2.setOnClickListener(v -> checkAnswer(quiz.getOptions().get(1).getId()));
        binding.layoutAnswers.answer3.setOnClickListener(v -> checkAnswer(quiz.getOptions().get(2).getId()));
        binding.layoutAnswers.answer4.setOnClickListener(v -> checkAnswer(quiz.getOptions().get(3).getId()));
        binding.connection.tryAgain.setOnClickListener(v -> newQuiz());

    }

    Quiz quiz;
    Activity mActivity;
    LayoutQuizBinding binding;
    /**
     * quizType selects the mode (1, 2 or 3); coins is the reward that setQuizType assigns for that
     * mode.
     */
    int quizType, coins;
    String quizName;
    private Dialog mLoading;

    private void intUI() {
        binding.pbSteps.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
        // For Arabic the step numbers run descending to suit the right-to-left language.
        if (AppController.getInstance().getLang().equals("ar")) {
            binding.pbSteps.setStateNumberIsDescending(true);
        }
    }

    @Override

    public void onGetQuiz(Quiz quiz) {
        // Re-enables the buttons that checkAnswer disabled.
        binding.layoutAnswers.answer1.setEnabled(true);
        binding.layoutAnswers.answer2.setEnabled(true);
        binding.layoutAnswers.answer3.setEnabled(true);
        binding.layoutAnswers.answer4.setEnabled(true);
        this.quiz = quiz;
        // mLoading is created in setQuizType, so that call must come first.
        mLoading.dismiss();
        binding.connection.noConnection.setVisibility(GONE);
        binding.clContainer.setVisibility(VISIBLE);
        // Mode 1 shows the image and the family and asks for the name, so the options show names.
        if (quizType == 1) {
            binding.itemTitle.setText(R.string.question_mark);
            binding.itemFamily.setText(quiz.getFamilyName());
            RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext().getApplicationContext()).asBitmap().error(R.drawable.icon);
            requestBuilder.load(quiz.getImage()).into(binding.itemImg);


            binding.layoutAnswers.img1.setVisibility(GONE);
            binding.layoutAnswers.img2.setVisibility(GONE);
            binding.layoutAnswers.img3.setVisibility(GONE);
            binding.layoutAnswers.img4.setVisibility(GONE);

            binding.layoutAnswers.txt1.setText(quiz.getOptions().get(0).getName());
            binding.layoutAnswers.txt2.setText(quiz.getOptions().get(1).getName());
            binding.layoutAnswers.txt3.setText(quiz.getOptions().get(2).getName());
            binding.layoutAnswers.txt4.setText(quiz.getOptions().get(3).getName());


        } else if (quizType == 2) {
            // Mode 2 shows the name and the image and asks for the family, so the options show
            // family names.
            binding.itemTitle.setText(quiz.getName());
            binding.itemFamily.setText(R.string.question_mark);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext().getApplicationContext()).asBitmap().error(R.drawable.icon);
            requestBuilder.load(quiz.getImage()).into(binding.itemImg);


            binding.layoutAnswers.img1.setVisibility(GONE);
            binding.layoutAnswers.img2.setVisibility(GONE);
            binding.layoutAnswers.img3.setVisibility(GONE);
            binding.layoutAnswers.img4.setVisibility(GONE);

            binding.layoutAnswers.txt1.setText(quiz.getOptions().get(0).getFamilyName());
            binding.layoutAnswers.txt2.setText(quiz.getOptions().get(1).getFamilyName());
            binding.layoutAnswers.txt3.setText(quiz.getOptions().get(2).getFamilyName());
            binding.layoutAnswers.txt4.setText(quiz.getOptions().get(3).getFamilyName());


        } else if (quizType == 3) {
            // Mode 3 shows the name and the family with a fixed question picture and asks the user
            // to pick the matching image.
            binding.itemTitle.setText(quiz.getName());
            binding.itemFamily.setText(quiz.getFamilyName());
            RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext().getApplicationContext()).asBitmap().error(R.drawable.icon);
            requestBuilder.load(R.drawable.ic_coins_question).into(binding.itemImg);


            // The text labels are hidden and each option's picture is loaded into its own slot.
            binding.layoutAnswers.txt1.setVisibility(GONE);
            binding.layoutAnswers.txt2.setVisibility(GONE);
            binding.layoutAnswers.txt3.setVisibility(GONE);
            binding.layoutAnswers.txt4.setVisibility(GONE);

            RequestBuilder<Bitmap> rb1 = Glide.with(getContext().getApplicationContext()).asBitmap().error(R.drawable.icon);
            rb1.load(quiz.getOptions().get(0).getImage()).into(binding.layoutAnswers.img1);
            RequestBuilder<Bitmap> rb2 = Glide.with(getContext().getApplicationContext()).asBitmap().error(R.drawable.icon);
            rb2.load(quiz.getOptions().get(1).getImage()).into(binding.layoutAnswers.img2);
            RequestBuilder<Bitmap> rb3 = Glide.with(getContext().getApplicationContext()).asBitmap().error(R.drawable.icon);
            rb3.load(quiz.getOptions().get(2).getImage()).into(binding.layoutAnswers.img3);
            RequestBuilder<Bitmap> rb4 = Glide.with(getContext().getApplicationContext()).asBitmap().error(R.drawable.icon);
            rb4.load(quiz.getOptions().get(3).getImage()).into(binding.layoutAnswers.img4);

        }
        binding.itemOthernames.setText(quiz.getOtherNames());
    }

    @Override
    public void onFailedGetQuiz() {
        // The step bar stays where it was, so tapping try again continues at the same step.
        mLoading.dismiss();
        binding.connection.noConnection.setVisibility(VISIBLE);
    }

    @Override
    public void onAddCoins() {
        // coins is the amount that setQuizType set for this mode.
        CoinsUtils.showAlertDialog(mActivity, true, coins,
                getResources().getString(R.string.you_received_reward),
                getResources().getString(R.string.you_completed_answers));
    }

    @Override
    public void onFailedAddCoins() {
        Toast.makeText(mActivity, mActivity.getString(R.string.error), Toast.LENGTH_LONG).show();

    }

    public void newQuiz() {
        mLoading.show();
        binding.clContainer.setVisibility(GONE);
        mPresenter.getQuiz();

    }

    public void setQuizType(int quizType, String quizName, Activity mActivity) {
        this.quizType = quizType;
        this.quizName = quizName;
        this.mActivity = mActivity;
        if (this.quizType == 1) {
            // The rewards are 10 coins for modes 1 and 3 and 15 for mode 2; any other value leaves
            // coins at 0.
            coins = 10;
        } else if (this.quizType == 2) {
            coins = 15;
        } else if (this.quizType == 3) {
            coins = 10;
            binding.txtGallery.setVisibility(GONE);
            // This has to run after the constructor, because setOnClickListener made the image
            // clickable, and a view that is not clickable sends no click.
            binding.itemImg.setClickable(false);
        }

        // Built from the activity passed in here, so newQuiz cannot run before this call.
        mLoading = AppUtils.loadingDialog(this.mActivity);
    }


    private void checkAnswer(int selectedID) {
        // Blocks further taps on this question until onGetQuiz enables the buttons again.
        binding.layoutAnswers.answer1.setEnabled(false);
        binding.layoutAnswers.answer2.setEnabled(false);
        binding.layoutAnswers.answer3.setEnabled(false);
        binding.layoutAnswers.answer4.setEnabled(false);
        boolean isCorrect = false;
        // The answer is correct when the chosen option's id equals the question's own id.
        if (quiz.getId() == selectedID) {
            isCorrect = true;
        }
        if (!isCorrect) {

            // A wrong answer awards 0 coins and fetches no next question, so the round stops here.
            CoinsUtils.showAlertDialog(mActivity, false, 0,
                    getResources().getString(R.string.you_missed_reward),
                    getResources().getString(R.string.you_didnt_complete_answers));


        } else {


            // At the fifth step a correct answer finishes the round: the award is requested, and
            // onAddCoins or onFailedAddCoins follows.
            if (binding.pbSteps.getCurrentStateNumber() == 5) {
                mPresenter.addDeductCoins(coins, quizName);
                binding.pbSteps.setAllStatesCompleted(true);
                return;
            }


            // Otherwise the next question is fetched while a feedback image dialog shows, and the
            // bar moves one step; for example, a correct answer at step 3 moves it to FOUR.
            newQuiz();
            CoinsUtils.showImageDialog(mActivity, true);
            int currentState = binding.pbSteps.getCurrentStateNumber();

            switch (currentState) {
                case 1:
                    binding.pbSteps.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                    break;
                case 2:
                    binding.pbSteps.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
                    break;
                case 3:
                    binding.pbSteps.setCurrentStateNumber(StateProgressBar.StateNumber.FOUR);
                    break;
                case 4:
                    binding.pbSteps.setCurrentStateNumber(StateProgressBar.StateNumber.FIVE);
                    break;

            }


        }

    }


}
