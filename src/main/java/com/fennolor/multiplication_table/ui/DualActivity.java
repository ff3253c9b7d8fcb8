/*
 * Runs a two-player quiz on one screen, where each side has its own question list, index,
 * countdown, score counters, progress bar and four option views, so the two sides advance on their
 * own. onCreate loads both lists for the stored difficulty and shows question 0 on each side, and
 * onResume starts both countdowns. A tap goes from onClick to checkAnswerT1 or checkAnswerT2,
 * which scores the tap, colours the option, rebuilds the question text with a highlight, and posts
 * that side's feedback runnable after 500 ms. nextQuestionT1 and nextQuestionT2 either move that
 * side on or, past its last question, call showResultDialog, which stops both sides. The state is
 * held in public fields that the listener, timer and runnable classes are built with.
 */
package com.fennolor.multiplication_table.ui;

import androidx.appcompat.app.AppCompatActivity;
import common.util.GameUtils;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listener.DualTimerT1;
import app.listener.DualTimerT2;
import app.listener.DualExitListener;
import app.listener.DualNextRunnableT1;
import app.listener.DualNextRunnableT2;
import app.listener.DualLearnTableAdListener;
import app.listener.DualMainMenuListener;
import app.listener.DualRestartListener;
import app.table.ConnectionChecker;
import app.table.RoundedBackgroundSpan;
import androidx.core.content.ContextCompat;
import b.c.b.b.a.i_2;
import b.c.b.b.a.d_2;
import b.d.a.f;
import b.d.a.g;
import app.quiz.core.model.Question;

import com.fennolor.multiplication_table.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DualActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Views suffixed T1 belong to player one and those suffixed T2 to player two, and onCreate
     * fills all of them from the layout.
     */
    public TextView timerTextT1, timerTextT2, optionT1_1, optionT1_2, optionT1_3, optionT1_4, optionT2_1, optionT2_2, optionT2_3,
            optionT2_4, questionTextT2, questionTextT1, trueTextT1, wrongTextT1, trueTextT2, wrongTextT2, totalQuestionT2, totalQuestionT1;

    /**
     * Set in onResume only while ConnectionChecker reports a connection, and set back to null in
     * every onPause.
     */
    public i_2 interstitialAd;
    public ConnectionChecker connectionChecker;
    /**
     * Each start call replaces the field with a new timer, so any code that restarts a countdown
     * has to cancel the old one first, as nextQuestionT1 and nextQuestionT2 do.
     */
    public CountDownTimer timer1, timer2;
    public List<Question> questionsT1 = new ArrayList<>(), questionsT2 = new ArrayList<>();
    public Question currentQuestionT1, currentQuestionT2;
    /**
     * The time limits are in seconds, and both timers and both progress bars are built from them.
     * Each index points into its own side's question list, and the counters feed both the score
     * texts and the winner rule.
     */
    public int timeLimitT1 = 10, index1 = 0, wrongCountT1 = 0, correctCountT1 = 0, timeLeftT1,
            timeLimitT2 = 10, index2 = 0, correctCountT2 = 0, wrongCountT2 = 0, timeLeftT2;
    public ImageView playButton;
    /**
     * isPlaying follows the play-button icon. gameOver is set only by showResultDialog and keeps
     * the result from being shown twice. Each feedbackPending flag marks a posted feedback
     * runnable that stopAll removes and onResume posts again.
     */
    public boolean isPlaying = true, timer1Running, timer2Running, gameOver = false, feedbackPending1 = false, feedbackPending2 = false;
    public SharedPreferences prefs;
    public String difficulty;
    /**
     * These hold the option views that can still be answered for the current question.
     * resetOptions fills them, and checkAnswer empties them, so taps after the first answer are
     * ignored.
     */
    public List<TextView> selectedViewsT1 = new ArrayList<>(), selectedViewsT2 = new ArrayList<>();
    public boolean paused;

    /**
     * Handlers built with no arguments bind to the looper of the thread that creates the activity,
     * which is the main thread here, so the feedback runnables run on the UI thread.
     */
    public Handler handler1 = new Handler();
    public Handler handler2 = new Handler();

    public MediaPlayer soundPlayer1, soundPlayer2;
    public MediaPlayer clickPlayer;

    public ProgressBar progressT1, progressT2;

    /**
     * Each runnable receives this activity and is posted 500 ms after an answer on its side.
     */
    public Runnable feedbackRunnable1 = new DualNextRunnableT1(this);

    public Runnable feedbackRunnable2 = new DualNextRunnableT2(this);

    @Override
    public void onBackPressed() {
        // Timers, sounds and pending feedback are stopped before finish, so no callback runs
        // against a closing activity.
        stopAll();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GameUtils.setupActivity(this);
        setContentView(R.layout.activity_dual);
        // Cached once. The span and answer code compares it, ignoring case, against the easy,
        // medium and hard string resources.
        difficulty = GameUtils.getDifficulty(getApplicationContext());
        clickPlayer = MediaPlayer.create(this, R.raw.click);
        /* --------------------------------------------------
           setup toolbar
        -------------------------------------------------- */
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView txtHeader = findViewById(R.id.txt_header);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        playButton = findViewById(R.id.btn_play);
        // The up arrow goes to DualExitListener instead of finishing the activity here.
        toolbar.setNavigationOnClickListener(new DualExitListener(this));
        optionT1_1 = findViewById(R.id.text_t1_op_1);
        optionT1_2 = findViewById(R.id.text_t1_op_2);
        optionT1_3 = findViewById(R.id.text_t1_op_3);
        optionT1_4 = findViewById(R.id.text_t1_op_4);
        questionTextT1 = findViewById(R.id.text_t1_1);
        totalQuestionT1 = findViewById(R.id.text_t1_total_question);
        trueTextT1 = findViewById(R.id.text_t1_true_question);
        wrongTextT1 = findViewById(R.id.text_t1_wrong_question);
        trueTextT1.setText(String.valueOf(correctCountT1));
        wrongTextT1.setText(String.valueOf(wrongCountT1));
        optionT2_1 = findViewById(R.id.text_t2_op_1);
        progressT1 = findViewById(R.id.timer_progress_T1);
        progressT2 = findViewById(R.id.timer_progress_T2);
        optionT2_2 = findViewById(R.id.text_t2_op_2);
        optionT2_3 = findViewById(R.id.text_t2_op_3);
        optionT2_4 = findViewById(R.id.text_t2_op_4);
        questionTextT2 = findViewById(R.id.text_t2_1);
        timerTextT1 = findViewById(R.id.text_t1_timer);
        timerTextT2 = findViewById(R.id.text_t2_timer);
        totalQuestionT2 = findViewById(R.id.text_t2_total_question);
        trueTextT2 = findViewById(R.id.text_t2_true_question);
        wrongTextT2 = findViewById(R.id.text_t2_wrong_question);
        trueTextT2.setText(String.valueOf(correctCountT2));
        wrongTextT2.setText(String.valueOf(wrongCountT2));
        // All eight option views and the play button share onClick, which tells them apart by view
        // id.
        optionT1_1.setOnClickListener(this);
        optionT1_2.setOnClickListener(this);
        optionT1_3.setOnClickListener(this);
        optionT1_4.setOnClickListener(this);
        optionT2_1.setOnClickListener(this);
        optionT2_2.setOnClickListener(this);
        optionT2_3.setOnClickListener(this);
        optionT2_4.setOnClickListener(this);
        playButton.setOnClickListener(this);
        g btnAnimatorBuilder = f.a(optionT1_1, optionT1_2, optionT1_3, optionT1_4, optionT2_1, optionT2_2, optionT2_3, optionT2_4);
        btnAnimatorBuilder.a(1, 10.0f);
        btnAnimatorBuilder.a(50L);
        btnAnimatorBuilder.b(125L);
        btnAnimatorBuilder.a(f.a);
        btnAnimatorBuilder.b(f.a);

        // The bar maximums use the same seconds unit as the limits, 10 by default.
        progressT1.setMax(timeLimitT1);
        progressT2.setMax(timeLimitT2);
        loadQuestions();
        // Only the first list's size is checked. Both lists are loaded for the same difficulty,
        // and an empty list leaves both sides with no question shown.
        if (questionsT1.size() > 0) {
            showQuestionT1(index1);
            showQuestionT2(index2);
        }
    }

    /* --------------------------------------------------
       onResume(): Initialize admob Interstitial ad
    -------------------------------------------------- */

    @Override
    public void onResume() {
        super.onResume();
        // Both countdowns start on every resume, including the first one right after onCreate, and
        // the play button shows them running. An answer's feedback that onPause removed is posted
        // again.
        startTimer1();
        startTimer2();
        isPlaying = true;
        playButton.setImageResource(R.drawable.ic_pause);
        // The 500 ms delay matches the one checkAnswer uses, so feedback that was stopped by a
        // pause runs again after resuming.
        if (feedbackPending1) handler1.postDelayed(feedbackRunnable1, 500);
        if (feedbackPending2) handler2.postDelayed(feedbackRunnable2, 500);
        paused = false;

        // A new checker is created on each resume, so the connection is tested again every time.
        connectionChecker = new ConnectionChecker(this);
        // The ad is created and requested only when ConnectionChecker reports a connection. Otherwise
        // interstitialAd keeps whatever value it already had.
        if (connectionChecker.isConnected()) {
            interstitialAd = new i_2(this);
            interstitialAd.a(getString(R.string.InterstitialAds));

            try {
                Bundle extras = new Bundle();

                // When consent is NON_PERSONALIZED, the extra "npa" set to "1" is attached to the
                // AdMob request. Any exception while building the request is printed, and the
                // listener below is still attached.
                if (ConsentInformation.getInstance(this).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
                    extras.putString("npa", "1");
                }
                d_2.a_2 builder = new d_2.a_2();
                builder.a(AdMobAdapter.class, extras);
                d_2 adRequest = builder.a();
                interstitialAd.a_5.a(adRequest.a);
            } catch (Exception e) {
                e.printStackTrace();
            }

            interstitialAd.a(new DualLearnTableAdListener(this));
        }
    }

    /**
     * Mirrors nextQuestionT1 for player two. With 20 questions, index2 goes from 0 to 19, and a
     * call made at 19 ends the game instead.
     */
    public void nextQuestionT2() {
        if (index2 < questionsT2.size() - 1) {
            index2++;
            showQuestionT2(index2);
            timer2.cancel();
            timeLimitT2 = 10;
            progressT2.setMax(timeLimitT2);
            startTimer2();
        } else {

            // The first side to finish sets gameOver, so a later finish by the other side does not
            // open a second dialog.
            if (!gameOver) {
                // Quiz end
                showResultDialog();
            }
        }
    }

    public void startTimer1() {
        // timeLimitT1 stays in seconds; the timer gets it in milliseconds (10 becomes 10000, so
        // ten ticks of 1000 ms).
        timer1 = new DualTimerT1(this, timeLimitT1 * 1000L, 1000L).start();
    }

    public void startTimer2() { // set time for each question...
        // Same unit rule as startTimer1: timeLimitT2 stays in seconds.
        timer2 = new DualTimerT2(this, timeLimitT2 * 1000L, 1000L).start();
    }

    /**
     * Ends the game for both sides, whichever side called it, and shows the final scores and a
     * pass or fail text for each player.
     */
    public void showResultDialog() {

        // A timer is cancelled only when its running flag is set.
        if (timer2Running) {
            timer2.cancel();
        }

        if (timer1Running) {
            timer1.cancel();
        }

        gameOver = true;

        LayoutInflater inflater2 = LayoutInflater.from(this);
        final View alertDialogView = inflater2.inflate(R.layout.result_pair_dialog, null);

        AlertDialog.Builder alert = new AlertDialog.Builder(DualActivity.this);
        alert.setView(alertDialogView);
        final AlertDialog dialog = alert.create();
        dialog.show();
        // With cancelling turned off, the only way out of the dialog is one of its two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageButton btnHomeScreen = alertDialogView.findViewById(R.id.btn_refresh);
        ImageButton btnPlayAgain = alertDialogView.findViewById(R.id.btn_next);

        TextView trueT1 = alertDialogView.findViewById(R.id.text_t1_true_question);
        TextView trueT2 = alertDialogView.findViewById(R.id.text_t2_true_question);
        TextView wrongT1 = alertDialogView.findViewById(R.id.text_t1_wrong_question);
        TextView wrongT2 = alertDialogView.findViewById(R.id.text_t2_wrong_question);

        TextView mResultText1 = alertDialogView.findViewById(R.id.txt_t1_result_string);
        TextView mResultText2 = alertDialogView.findViewById(R.id.txt_t2_result_string);

        trueT1.setText(String.valueOf(correctCountT1));
        wrongT1.setText(String.valueOf(wrongCountT1));
        trueT2.setText(String.valueOf(correctCountT2));
        wrongT2.setText(String.valueOf(wrongCountT2));

        // More correct answers wins. For example, 8 against 6 gives player one pass and player two
        // fail.
        if (correctCountT1 != correctCountT2) {
            if (correctCountT1 > correctCountT2) {
                mResultText1.setText(getString(R.string.pass));
                mResultText2.setText(getString(R.string.fail));
            } else {
                mResultText2.setText(getString(R.string.pass));
                mResultText1.setText(getString(R.string.fail));
            }
        } else {
            // On equal correct counts the time-left values decide. With 7 and 7, timeLeftT1 3 and
            // timeLeftT2 5 give player one pass, while equal time values give player two pass.
            if (timeLeftT1 < timeLeftT2) {
                mResultText1.setText(getString(R.string.pass));
                mResultText2.setText(getString(R.string.fail));
            } else {
                mResultText2.setText(getString(R.string.pass));
                mResultText1.setText(getString(R.string.fail));
            }
        }


        // The button with id btn_next gets the main-menu listener, and the one with id btn_refresh
        // gets the restart listener. Both receive the dialog.
        btnPlayAgain.setOnClickListener(new DualMainMenuListener(this, dialog));

        btnHomeScreen.setOnClickListener(new DualRestartListener(this, dialog));
    }

    /**
     * The previous click player is released before a new one is made, so at most one click sound
     * object is held.
     */
    public void playClickSound() {
        if (GameUtils.isSoundEnabled(getApplicationContext())) {
            if (clickPlayer != null) clickPlayer.release();
            clickPlayer = MediaPlayer.create(this, R.raw.click);
            clickPlayer.start();
        }
    }

    /**
     * Builds the question line shown before an answer. Except for hard level 1, every ":" becomes
     * "?", and a span starts two characters before the first ":". For example, when parts[0] has 6
     * characters, the span covers indexes 4 to 9. The two level-3 branches add a second span from
     * parts[1].length()+2 to +7, which needs a second ":" segment.
     */
    public SpannableString buildQuestionText(Question q) {
        String[] parts;
        SpannableString helperT;
        parts = q.text.split(":");

        // The medium and hard level-3 branches build the same text and spans.
        if (difficulty.equalsIgnoreCase(getString(R.string.medium)) && q.level == 3) {
            helperT = new SpannableString(q.text.replace(":", "?"));
            helperT.setSpan(new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)),
                    parts[0].length() - 2, parts[0].length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            helperT.setSpan(new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)),
                    parts[1].length() + 2, parts[1].length() + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (difficulty.equalsIgnoreCase(getString(R.string.hard)) && q.level == 3) {
            helperT = new SpannableString(q.text.replace(":", "?"));
            helperT.setSpan(new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)),
                    parts[0].length() - 2, parts[0].length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            helperT.setSpan(new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)),
                    parts[1].length() + 2, parts[1].length() + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (difficulty.equalsIgnoreCase(getString(R.string.hard)) && q.level == 1) {
            helperT = new SpannableString(q.text);
            String[] s = q.text.split("=");

            helperT.setSpan(new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)),
                    s[0].length() + 2, s[0].length() + s[1].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            helperT = new SpannableString(q.text.replace(":", "?"));

            helperT.setSpan(new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)),
                    parts[0].length() - 2, parts[0].length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return helperT;
    }

    /**
     * Used for level-3 answers. The tapped option replaces a fixed "   :   *   :   " pattern,
     * padded with space strings, and each " * " is padded with the white-space string. The option
     * text must contain " * " or " : ", or s has one element and s[1] fails.
     */
    public SpannableString buildHighlightedText(Question mQuestion, int color, TextView currentTextView) {

        String space = getString(R.string.space);
        String whiteSpace = getString(R.string.white_space);

        SpannableString spannableString = new SpannableString(mQuestion.text.replace("   :   *   :   ", space + space + currentTextView.getText().toString() + space + space + space));
        spannableString = new SpannableString(spannableString.toString().replace(" * ", whiteSpace + "*" + whiteSpace));

        String text = currentTextView.getText().toString().replace(" * ", " : ");
        String[] s = text.split(" : ");
        // The offsets follow the digit counts of the two operands: 1 and 1 or 1 and 2 give l=5,
        // f=8, end=13; 2 and 2 gives l=6, f=9, end=15; any other pair gives l=6, f=9, end=14.
        int f = 9, l = 6, end = 13;
        if (s[0].length() == 1 && s[1].length() == 1) {
            f = 8;
            l = 5;

        } else if (s[0].length()==2 && s[1].length()==2){
            end = 15;
        } else if (s[0].length()==1 && s[1].length()==2){
            f = 8;
            l = 5;
        } else {
            end = 14;
        }

        // Two spans in the answer colour, covering [0, l) and [f, end).
        spannableString.setSpan(new RoundedBackgroundSpan(color), 0, l, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RoundedBackgroundSpan(color), f, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;

    }

    /**
     * Acts only while the tapped view is still in selectedViewsT1. Clearing the list at once makes
     * any further tap on player one's options do nothing until resetOptionsT1 fills it again.
     */
    public void checkAnswerT1(final TextView currentT) {
        if (isSelectedT1(currentT)) {
            selectedViewsT1.clear();
            Question mQuestion = currentQuestionT1;

            int color;
            // The option text is compared with the answer ignoring case. A match adds to
            // correctCountT1 and any other option adds to wrongCountT1.
            if (currentT.getText().toString().equalsIgnoreCase(mQuestion.answer)) {

                correctCountT1++;
                playSoundT1(R.raw.correct);
                selectedViewsT1.clear();
                currentT.setBackgroundResource(R.drawable.green_bg);
                currentT.setTextColor(Color.WHITE);

                color = ContextCompat.getColor(getApplicationContext(), R.color.green);
            } else {

                playSoundT1(R.raw.incorrect);
                currentT.setBackgroundResource(R.drawable.red_bg);
                currentT.setTextColor(Color.WHITE);

                wrongCountT1++;

                color = ContextCompat.getColor(getApplicationContext(), R.color.red);
            }

            // The highlight builder is chosen by difficulty: easy uses applySpanT1, medium uses
            // applySpanByMode, and any other value uses applySpanT2. Player two uses the same
            // builders.
            if (difficulty.equalsIgnoreCase(getString(R.string.easy))) {
                applySpanT1(mQuestion, questionTextT1, currentT, color);
            } else if (difficulty.equalsIgnoreCase(getString(R.string.medium))) {
                applySpanByMode(mQuestion, questionTextT1, currentT, color);
            } else {
                applySpanT2(mQuestion, questionTextT1, currentT, color);
            }

            trueTextT1.setText(String.valueOf(correctCountT1));
            wrongTextT1.setText(String.valueOf(wrongCountT1));

            // The runnable is posted only when none is pending for this side, so it is never
            // queued twice.
            if (!feedbackPending1) {
                feedbackPending1 = true;
                handler1.postDelayed(feedbackRunnable1, 500);
            }
        }
    }

    /**
     * Puts the chosen option in place of each ":" and adds a trailing space when it has more than
     * one character. The span starts at parts[0].length()-2, so parts[0] needs at least two
     * characters. For example, with parts[0] 8 long and option "12", the span covers 6 to 12.
     */
    public void applySpanT1(Question mQuestion, TextView questionTextT, TextView currentT, int color) {
        String space = getString(R.string.space);
        String[] parts;
        SpannableString helperT;
        parts = mQuestion.text.split(":");

        if (currentT.getText().toString().length() > 1) {
            helperT = new SpannableString(mQuestion.text.replace(":", currentT.getText().toString() + space));
        } else {
            helperT = new SpannableString(mQuestion.text.replace(":", currentT.getText().toString()));
        }
        if (currentT.getText().toString().length() > 1) {
            helperT.setSpan(new RoundedBackgroundSpan(color), parts[0].length() - 2, parts[0].length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            helperT.setSpan(new RoundedBackgroundSpan(color), parts[0].length() - 2, parts[0].length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        questionTextT.setText(helperT, TextView.BufferType.SPANNABLE);
    }

    /**
     * Mirrors checkAnswerT1 for player two, using its own list, counters, sound player, handler
     * and question view.
     */
    public void checkAnswerT2(final TextView currentT) {
        if (isSelectedT2(currentT)) {

            selectedViewsT2.clear();
            Question mQuestion = currentQuestionT2;

            int color;
            if (currentT.getText().toString().equalsIgnoreCase(mQuestion.answer)) {

                correctCountT2++;
                playSoundT2(R.raw.correct);
                selectedViewsT2.clear();
                currentT.setBackgroundResource(R.drawable.green_bg);
                currentT.setTextColor(Color.WHITE);
                color = ContextCompat.getColor(getApplicationContext(), R.color.green);
            } else {

                playSoundT2(R.raw.incorrect);
                currentT.setBackgroundResource(R.drawable.red_bg);
                currentT.setTextColor(Color.WHITE);
                wrongCountT2++;
                color = ContextCompat.getColor(getApplicationContext(), R.color.red);
            }

            if (difficulty.equalsIgnoreCase(getString(R.string.easy))) {
                applySpanT1(mQuestion, questionTextT2, currentT, color);
            } else if (difficulty.equalsIgnoreCase(getString(R.string.medium))) {
                applySpanByMode(mQuestion, questionTextT2, currentT, color);
            } else {
                applySpanT2(mQuestion, questionTextT2, currentT, color);
            }

            trueTextT2.setText(String.valueOf(correctCountT2));
            wrongTextT2.setText(String.valueOf(wrongCountT2));

            if (!feedbackPending2) {
                feedbackPending2 = true;
                handler2.postDelayed(feedbackRunnable2, 500);
            }
            selectedViewsT2.remove(currentT);
        }
    }

    /**
     * Three cases by question level: level 1 fills "?" and highlights after "=", level 3 goes to
     * buildHighlightedText, and other levels use the ":" rule from applySpanT1.
     */
    public void applySpanT2(Question mQuestion, TextView questionTextT, TextView currentT, int color) {

        String space = getString(R.string.space);
        String whiteSpace = getString(R.string.white_space);
        SpannableString helperText;
        if (mQuestion.level == 1) {
            // With s[0] 6 long, s[1] 2 long and option "12", the span covers 6+2=8 to 6+2+2-1=9.
            helperText = new SpannableString(mQuestion.text.replace("?", currentT.getText().toString() + whiteSpace));

            String[] s = mQuestion.text.split("=");
            helperText.setSpan(new RoundedBackgroundSpan(color), s[0].length() + 2, s[0].length() + s[1].length() + currentT.getText().toString().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (mQuestion.level == 3) {
            helperText = buildHighlightedText(mQuestion, color, currentT);
        } else {
            String[] parts;
            parts = mQuestion.text.split(":");

            if (currentT.getText().toString().length() > 1) {
                helperText = new SpannableString(mQuestion.text.replace(":", currentT.getText().toString() + space));
            } else {
                helperText = new SpannableString(mQuestion.text.replace(":", currentT.getText().toString()));
            }

            if (currentT.getText().toString().length() > 1) {
                helperText.setSpan(new RoundedBackgroundSpan(color), parts[0].length() - 2, parts[0].length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                helperText.setSpan(new RoundedBackgroundSpan(color), parts[0].length() - 2, parts[0].length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        questionTextT.setText(helperText, TextView.BufferType.SPANNABLE);
    }

    /**
     * Used for medium difficulty: level 3 goes to buildHighlightedText, and every other level uses
     * the same ":" replacement and span offsets as applySpanT1.
     */
    public void applySpanByMode(Question question, TextView questionView, TextView currentT, int color) {
        String space = getString(R.string.space);
        SpannableString s;

        if (question.level != 3) {
            String[] parts;
            parts = question.text.split(":");

            if (currentT.getText().toString().length() > 1) {
                s = new SpannableString(question.text.replace(":", currentT.getText().toString() + space));
            } else {
                s = new SpannableString(question.text.replace(":", currentT.getText().toString()));
            }

            if (currentT.getText().toString().length() > 1) {
                s.setSpan(new RoundedBackgroundSpan(color), parts[0].length() - 2, parts[0].length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                s.setSpan(new RoundedBackgroundSpan(color), parts[0].length() - 2, parts[0].length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            s = buildHighlightedText(question, color, currentT);
        }

        questionView.setText(s, TextView.BufferType.SPANNABLE);
    }

    /**
     * Compares by reference (==), so only the same view object counts, not an option with equal
     * text.
     */
    public boolean isSelectedT1(TextView selectedTextT) {
        boolean isSelected = false;
        for (int i = 0; i < selectedViewsT1.size(); i++) {
            if (selectedViewsT1.get(i) == selectedTextT) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    /**
     * Restores option styling, sets the counter text, and shows the question's three distractors
     * and its answer in shuffled order, so the answer's slot changes each time. The counter shows
     * index+1, so index 0 of 20 reads as 1, str_sign, 20. The index must be valid for questionsT1.
     */
    public void showQuestionT1(int index) {
        resetOptionsT1();
        totalQuestionT1.setText(index + 1 + " " + getString(R.string.str_sign) + " " + questionsT1.size());

        currentQuestionT1 = questionsT1.get(index);

        List<String> optionsList = new ArrayList<>();
        optionsList.add(String.valueOf(currentQuestionT1.option1));
        optionsList.add(String.valueOf(currentQuestionT1.option2));
        optionsList.add(String.valueOf(currentQuestionT1.option3));
        optionsList.add(String.valueOf(currentQuestionT1.answer));
        Collections.shuffle(optionsList);


        optionT1_1.setText(String.valueOf(optionsList.get(0)));
        optionT1_2.setText(String.valueOf(optionsList.get(1)));
        optionT1_3.setText(String.valueOf(optionsList.get(2)));
        optionT1_4.setText(String.valueOf(optionsList.get(3)));

        questionTextT1.setText(buildQuestionText(currentQuestionT1), TextView.BufferType.SPANNABLE);
    }

    /**
     * Same reference check as isSelectedT1, on player two's list.
     */
    public boolean isSelectedT2(TextView selectedTextT) {
        boolean isSelected = false;
        for (int i = 0; i < selectedViewsT2.size(); i++) {
            if (selectedViewsT2.get(i) == selectedTextT) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    /**
     * Player two's version of showQuestionT1, filling player two's views from questionsT2.
     */
    public void showQuestionT2(int index) {
        resetOptionsT2();
        totalQuestionT2.setText(index + 1 + " " + getString(R.string.str_sign) + " " + questionsT2.size());

        currentQuestionT2 = questionsT2.get(index);

        List<String> optionsList = new ArrayList<>();
        optionsList.add(String.valueOf(currentQuestionT2.option1));
        optionsList.add(String.valueOf(currentQuestionT2.option2));
        optionsList.add(String.valueOf(currentQuestionT2.option3));
        optionsList.add(String.valueOf(currentQuestionT2.answer));
        Collections.shuffle(optionsList);

        optionT2_1.setText(String.valueOf(optionsList.get(0)));
        optionT2_2.setText(String.valueOf(optionsList.get(1)));
        optionT2_3.setText(String.valueOf(optionsList.get(2)));
        optionT2_4.setText(String.valueOf(optionsList.get(3)));

        questionTextT2.setText(buildQuestionText(currentQuestionT2), TextView.BufferType.SPANNABLE);
    }

    /**
     * Reads the "isSound" flag from "MyPref" on each call, defaulting to true. Each side has its
     * own player, so a sound for one side does not release the other side's sound.
     */
    public void playSoundT1(int rawId) {
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        boolean issound = prefs.getBoolean("isSound", true);
        if (issound) {
            if (soundPlayer1 != null) soundPlayer1.release();
            soundPlayer1 = MediaPlayer.create(getApplicationContext(), rawId);
            soundPlayer1.start();
        }
    }

    public void playSoundT2(int rawId) {
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        boolean issound = prefs.getBoolean("isSound", true);
        if (issound) {
            if (soundPlayer2 != null) soundPlayer2.release();
            soundPlayer2 = MediaPlayer.create(getApplicationContext(), rawId);
            soundPlayer2.start();
        }
    }

    @Override
    public void onClick(View v) {
        // The ids of the eight options and the play button select the action, and any other id
        // does nothing.
        switch (v.getId()) {
            case R.id.text_t1_op_1:
                checkAnswerT1(optionT1_1);
                break;
            case R.id.text_t1_op_2:
                checkAnswerT1(optionT1_2);
                break;
            case R.id.text_t1_op_3:
                checkAnswerT1(optionT1_3);
                break;
            case R.id.text_t1_op_4:
                checkAnswerT1(optionT1_4);
                break;
            case R.id.text_t2_op_1:
                checkAnswerT2(optionT2_1);
                break;
            case R.id.text_t2_op_2:
                checkAnswerT2(optionT2_2);
                break;
            case R.id.text_t2_op_3:
                checkAnswerT2(optionT2_3);
                break;
            case R.id.text_t2_op_4:
                checkAnswerT2(optionT2_4);
                break;
            case R.id.btn_play:
                if (isPlaying) {
                    isPlaying = false;
                    playButton.setImageResource(R.drawable.ic_play);
                    // The timers are cancelled only when both running flags are set. Otherwise
                    // only isPlaying and the icon change.
                    if (timer2Running && timer1Running) {
                        timer2Running = false;
                        timer1Running = false;
                        timer2.cancel();
                        timer1.cancel();
                    }
                } else {
                    isPlaying = true;
                    playButton.setImageResource(R.drawable.ic_pause);
                    // Resuming sets both running flags and starts both sides again from the
                    // current timeLimitT1 and timeLimitT2 values.
                    timer2Running = true;
                    timer1Running = true;
                    startTimer2();
                    startTimer1();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases sounds and stops timers and callbacks before the activity is torn down.
        stopAll();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        stopAll();

        // The ad is dropped on pause, and onResume builds a new one when a connection is
        // available.
        interstitialAd = null;
        paused = true;
        super.onPause();
    }

    /**
     * Appends the four views without clearing the list first, then restyles every entry. After an
     * answer the list is empty, so it ends with exactly four entries.
     */
    public void resetOptionsT1() {
        selectedViewsT1.add(optionT1_1);
        selectedViewsT1.add(optionT1_2);
        selectedViewsT1.add(optionT1_3);
        selectedViewsT1.add(optionT1_4);

        for (int i = 0; i < selectedViewsT1.size(); i++) {
            selectedViewsT1.get(i).setTextColor(getResources().getColorStateList(R.color.selector_text_color));
            selectedViewsT1.get(i).setBackgroundResource(R.drawable.selector_bg);

        }
    }

    /**
     * Same as resetOptionsT1 for player two's four option views.
     */
    public void resetOptionsT2() {
        selectedViewsT2.add(optionT2_1);
        selectedViewsT2.add(optionT2_2);
        selectedViewsT2.add(optionT2_3);
        selectedViewsT2.add(optionT2_4);

        for (int i = 0; i < selectedViewsT2.size(); i++) {
            selectedViewsT2.get(i).setTextColor(getResources().getColorStateList(R.color.selector_text_color));
            selectedViewsT2.get(i).setBackgroundResource(R.drawable.selector_bg);

        }
    }

    public void stopAll() {
        // A callback is removed only when its pending flag says one was posted. The flag stays set,
        // so onResume posts the callback again.
        if (feedbackPending1) {
            handler1.removeCallbacks(feedbackRunnable1);
        }

        if (feedbackPending2) {
            handler2.removeCallbacks(feedbackRunnable2);
        }

        // All three players are released, while the fields keep their references.
        if (soundPlayer1 != null) soundPlayer1.release();
        if (soundPlayer2 != null) soundPlayer2.release();
        if (clickPlayer != null) clickPlayer.release();

        // The icon and isPlaying are put in the paused state. Each timer is cancelled only when
        // its running flag is set.
        isPlaying = false;
        playButton.setImageResource(R.drawable.ic_play);
        if (timer1Running) {
            timer1.cancel();
        }
        if (timer2Running) {
            timer2.cancel();
        }
    }

    /* --------------------------------------------------
       Load Questions
    -------------------------------------------------- */
    public void loadQuestions() {
        /* --------------------------------------------------
           Easy to Hard
        -------------------------------------------------- */
        if (GameUtils.getDifficulty(getApplicationContext()).equalsIgnoreCase(getString(R.string.easy))) {
            questionsT1 = GameUtils.getEasyQuestions(getApplicationContext());
            questionsT2 = GameUtils.getEasyQuestions(getApplicationContext());
        } else if (GameUtils.getDifficulty(getApplicationContext()).equalsIgnoreCase(getString(R.string.medium))) {
            questionsT1 = GameUtils.getMediumQuestions(getApplicationContext());
            questionsT2 = GameUtils.getMediumQuestions(getApplicationContext());
        } else if (GameUtils.getDifficulty(getApplicationContext()).equalsIgnoreCase(getString(R.string.hard))) {
            questionsT1 = GameUtils.getHardQuestions(getApplicationContext());
            questionsT2 = GameUtils.getHardQuestions(getApplicationContext());
        }
    }

    /**
     * Moves player one to the next question and restarts its countdown. At the last index, such as
     * 19 of 20, the game ends unless it already has.
     */
    public void nextQuestionT1() {
        if (index1 < questionsT1.size() - 1) {
            index1++;
            showQuestionT1(index1);
            // Cancel the running countdown before starting a new one, so only one timer drives
            // side 1. The limit goes back to 10 seconds, and the bar's max is in seconds too.
            timer1.cancel();
            timeLimitT1 = 10;
            progressT1.setMax(timeLimitT1);
            startTimer1();
        } else {

            if (!gameOver) {
                // Quiz end
                showResultDialog();
            }
        }
    }
}
