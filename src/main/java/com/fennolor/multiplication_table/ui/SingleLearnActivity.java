/*
 * Runs one timed level. onCreate binds the views, sets up a video ad and reads level_no and
 * LEVEL_TYPE from the intent. startLevel then resets the counters, builds ten Problem objects and
 * shows the first. showQuestion fills the four option buttons, and checkAnswer scores each tap;
 * after a right one it posts SingleLearnNextRunnable a second later. timerHandler carries the
 * clock, that runnable and the 15-second video runnable, so stopTimer removes only the clock while
 * onDestroy clears all three. showResultDialog ends the level and offers retry and next.
 */
package com.fennolor.multiplication_table.ui;

import common.util.GameUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import a.r.S;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listener.SingleLearnAdListener;
import app.listener.SingleLearnClickListener;
import app.listener.SingleLearnInterstitialRunnable;
import app.listener.SingleLearnNextLevelListener;
import app.listener.SingleLearnNextRunnable;
import app.listener.SingleLearnRetryListener;
import app.listener.SingleLearnTimerRunnable;
import app.table.RoundedBackgroundSpan;
import b.c.b.b.a.d_2;
import b.c.b.b.a.h.b_2;
import b.c.b.b.e.a.ph;
import model.Problem;

import com.fennolor.multiplication_table.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * One level of the level game: ten questions on the table of level + 1, against the clock. The
 * difficulty (table, the LEVEL_TYPE text) decides which number is hidden: easy the product, medium
 * a factor, hard either.
 */
public class SingleLearnActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView
            questionText,
            header,
            totalQuestionText,
            trueText,
            wrongText,
            timerText,
            option1Text,
            option2Text,
            option3Text,
            option4Text;

    /** 0-based, as the level grid gives it. */
    public int level;
    /** The difficulty's text. */
    public String table;
    /** Questions answered right at the first tap. */
    public int score;
    public int wrongCount;
    /**
     * A pass is a score above half of the ten questions: more answered right at once than not, as
     * QuizActivity passes more right than wrong.
     */
    public int passScore = 5;
    /**
     * Set by the first right tap on a question; the move-on runnable is posted only while it is
     * false, and startLevel clears it.
     */
    public boolean answered;
    /**
     * Index into questions of the one on screen; startLevel resets it to 0.
     */
    public int currentIndex;
    /**
     * Rebuilt by buildQuestions for each level and holds ten entries once built.
     */
    public List<Problem> questions = new ArrayList<>();
    /**
     * Option buttons still taking taps: showQuestion refills all four, a wrong tap removes that
     * one, and a right tap empties the list.
     */
    public List<TextView> activeOptions = new ArrayList<>();
    /**
     * Set by showQuestion and read by checkAnswer.
     */
    public Problem currentQuestion;

    /**
     * Zeroed by startLevel, shown in timerText, and passed to GameUtils.passLevel on a pass.
     */
    public long elapsedMillis;
    /**
     * Created with the activity on the main thread, so every post on it runs there.
     */
    public Handler timerHandler = new Handler();
    /**
     * One instance for the activity's lifetime, so stopTimer can remove it by identity.
     */
    public SingleLearnTimerRunnable timerRunnable = new SingleLearnTimerRunnable(this);

    /**
     * soundPlayer plays the right and wrong sounds and clickPlayer the click; each is released
     * before it is replaced.
     */
    public MediaPlayer soundPlayer, clickPlayer;
    public b_2 videoAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameUtils.setupActivity(this);
        setContentView(R.layout.activity_single_learn);
        // Created up front, so the first playClickSound has a player to release.
        clickPlayer = MediaPlayer.create(this, R.raw.click);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new SingleLearnClickListener(this));

        header = findViewById(R.id.txt_header);
        questionText = findViewById(R.id.textView1);
        totalQuestionText = findViewById(R.id.text_total_question);
        trueText = findViewById(R.id.text_true_question);
        wrongText = findViewById(R.id.text_wrong_question);
        timerText = findViewById(R.id.txt_timer);
        option1Text = findViewById(R.id.txt_op_1);
        option2Text = findViewById(R.id.txt_op_2);
        option3Text = findViewById(R.id.txt_op_3);
        option4Text = findViewById(R.id.txt_op_4);
        option1Text.setOnClickListener(this);
        option2Text.setOnClickListener(this);
        option3Text.setOnClickListener(this);
        option4Text.setOnClickListener(this);

        videoAd = S.e(this);
        ((ph) videoAd).a(getResources().getString(R.string.video), new d_2.a_2().a());
        ((ph) videoAd).a(new SingleLearnAdListener(this));
        // Posted on timerHandler, so onDestroy's clear also drops it, while stopTimer does not.
        timerHandler.postDelayed(new SingleLearnInterstitialRunnable(this), 15 * 1000);

        // level_no falls back to 0, the first level; LEVEL_TYPE must be present, because
        // buildQuestions calls equals on it.
        startLevel(getIntent().getIntExtra("level_no", 0), getIntent().getStringExtra("LEVEL_TYPE"));
    }

    @Override
    public void onDestroy() {
        // Stops the clock, a pending next question and the delayed video.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sets up the level's ten questions, resets the score, the position and the clock, and shows
     * the first.
     */
    public void startLevel(int level, String table) {
        this.level = level;
        this.table = table;
        score = 0;
        wrongCount = 0;
        currentIndex = 0;
        answered = false;
        elapsedMillis = 0;
        // Level 0 shows as 1 after the difficulty text.
        header.setText(table + " " + getString(R.string.single_learn_level) + " " + (level + 1));
        timerText.setText(elapsedMillis + " " + getString(R.string.s));
        // Questions are built before showQuestion reads questions.get(currentIndex).
        buildQuestions();
        // Any pending clock tick is removed before the new post, so a retry does not leave two
        // queued; the first tick comes after 1000 ms.
        stopTimer();
        timerHandler.postDelayed(timerRunnable, 1000);
        showQuestion(currentIndex);
    }

    /**
     * Ten questions on the table of level + 1 with QuizActivity's templates; multipliers 1 to 12,
     * none repeated.
     */
    public void buildQuestions() {
        int tableNo = level + 1;
        ArrayList<Integer> items = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            items.add(i);
        }
        // Shuffling 1 to 12 and taking the first ten gives ten different multipliers, with two
        // left out each level.
        Collections.shuffle(items);
        String whiteSpace = getString(R.string.white_space);
        Random rand = new Random();
        questions.clear();
        // Each pass makes one Problem whose four numbers are answer, answer + 5, answer + 8 and
        // answer + 11. With answer 12 these are 12, 17, 20 and 23, all different, so exactly one
        // option matches.
        for (int i = 0; i < 10; i++) {
            // 0 hides the product, 1 the table number, 2 the multiplier.
            int hidden;
            // Only the easy and medium texts are matched, and any other difficulty text is handled
            // as hard. Medium draws 1 or 2, hard 0, 1 or 2.
            if (table.equals(getString(R.string.easy))) {
                hidden = 0;
            } else if (table.equals(getString(R.string.medium))) {
                hidden = 1 + rand.nextInt(2);
            } else {
                hidden = rand.nextInt(3);
            }
            // Starts as the product; the two branches below swap in the hidden factor instead.
            int answer = tableNo * items.get(i);
            String question;
            if (hidden == 1) {
                // Table 3, multiplier 4: the text ends "* 4 = 12" with ':' where the 3 belongs,
                // and the answer becomes 3.
                question = whiteSpace + ":" + whiteSpace + "* " + items.get(i) + " = " + answer;
                answer = tableNo;
            } else if (hidden == 2) {
                // Table 3, multiplier 4: the text starts "3 *" with ':' before "= 12", and the
                // answer becomes 4.
                question = tableNo + " *" + whiteSpace + ":" + whiteSpace + "= " + answer;
                answer = items.get(i);
            } else {
                // The ':' marks the hidden number in all three forms; showQuestion turns it into
                // '?' and checkAnswer into the reply.
                question = tableNo + " * " + items.get(i) + " =" + whiteSpace + ":" + whiteSpace;
            }
            // product holds the hidden answer; the other three numbers are decoys above it.
            questions.add(new Problem(answer + 5, answer + 8, answer, answer + 11, question, hidden));
        }
    }

    public void showQuestion(int index) {
        // All four buttons go back into play and back to the plain style, undoing the green and
        // red of the last question.
        activeOptions.clear();
        activeOptions.add(option1Text);
        activeOptions.add(option2Text);
        activeOptions.add(option3Text);
        activeOptions.add(option4Text);
        for (TextView option : activeOptions) {
            option.setTextColor(getResources().getColorStateList(R.color.selector_text_color));
            option.setBackgroundResource(R.drawable.selector_bg);
        }
        // Index 0 of ten shows 1, then the str_sign text, then 10.
        totalQuestionText.setText((index + 1) + " " + getString(R.string.str_sign) + " " + questions.size());
        trueText.setText(String.valueOf(score));
        wrongText.setText(String.valueOf(wrongCount));
        currentQuestion = questions.get(index);

        List<String> options = new ArrayList<>();
        options.add(currentQuestion.multiplicand + "");
        options.add(currentQuestion.multiplier + "");
        options.add(currentQuestion.level + "");
        options.add(currentQuestion.product + "");
        // Shuffled so the right number can land on any of the four buttons.
        Collections.shuffle(options);
        option1Text.setText(options.get(0));
        option2Text.setText(options.get(1));
        option3Text.setText(options.get(2));
        option4Text.setText(options.get(3));

        // strParts[0] ends just before the ':', so its length is the ':' index; the highlight
        // covers the '?' standing in for it plus two characters on each side.
        String strParts[] = currentQuestion.text.split(":");
        SpannableString ss = new SpannableString(currentQuestion.text.replace(":", "?"));
        ss.setSpan(new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)), strParts[0].length() - 2, strParts[0].length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        questionText.setText(ss, TextView.BufferType.SPANNABLE);
    }

    /**
     * Answers as QuizActivity does: a right reply turns green and moves on after a second, a wrong
     * one turns red and is out of play. Only a right first tap counts in the score.
     */
    public void checkAnswer(TextView reply) {
        // Taps on a button already marked wrong, or on any button after a right answer, end here.
        if (!activeOptions.contains(reply)) {
            return;
        }
        String answer = reply.getText().toString();
        String strParts[] = currentQuestion.text.split(":");
        // The reply fills the ':' spot; a reply of two or more characters gets a trailing space,
        // and the highlight below grows by one.
        SpannableString ss = new SpannableString(answer.length() > 1 ? currentQuestion.text.replace(":", answer + " ") : currentQuestion.text.replace(":", answer));
        int color;
        // Every option text is a whole number, so parseInt succeeds; the right one equals product.
        if (Integer.parseInt(answer) == currentQuestion.product) {
            // All four options still in play: no wrong tap on this question.
            if (activeOptions.size() == 4) {
                score++;
            }
            // With the list empty, every later tap on this question returns at the check above.
            activeOptions.clear();
            playSound(R.raw.correct);
            reply.setBackgroundResource(R.drawable.green_bg);
            color = R.color.green;
            if (!answered) {
                answered = true;
                // SingleLearnNextRunnable runs one second later on timerHandler.
                timerHandler.postDelayed(new SingleLearnNextRunnable(this), 1000);
            }
        } else {
            // A wrong tap followed by a right one raises wrongCount once and score not at all,
            // since only three options remain.
            wrongCount++;
            // Removed so the same wrong button cannot be counted twice.
            activeOptions.remove(reply);
            playSound(R.raw.incorrect);
            reply.setBackgroundResource(R.drawable.red_bg);
            color = R.color.red;
        }
        reply.setTextColor(Color.WHITE);
        // Same span start as in showQuestion; the end moves one character further for a longer
        // reply, to cover its trailing space.
        ss.setSpan(new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), color)), strParts[0].length() - 2, answer.length() > 1 ? strParts[0].length() + 4 : strParts[0].length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        questionText.setText(ss, TextView.BufferType.SPANNABLE);
        trueText.setText(String.valueOf(score));
        wrongText.setText(String.valueOf(wrongCount));
    }

    @Override
    public void onClick(View view) {
        checkAnswer((TextView) view);
    }

    /**
     * Stops the clock; a pass opens the next level and keeps the level's time.
     */
    public void showResultDialog() {
        stopTimer();
        // A score of 6 out of 10 passes; 5 fails.
        boolean passed = score > passScore;
        if (passed) {
            GameUtils.passLevel(this, table, level, elapsedMillis);
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.result_dialog, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        // setCancelable(false) and setCanceledOnTouchOutside(false) stop back and outside taps
        // from closing it, so only its two buttons lead on.
        alertDialog.show();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        TextView result = dialogView.findViewById(R.id.txt_result_string);
        TextView trueTestScore = dialogView.findViewById(R.id.text_true_question);
        TextView wrongQuestionScore = dialogView.findViewById(R.id.text_wrong_question);
        result.setText(getString(passed ? R.string.pass : R.string.fail));
        trueTestScore.setText(String.valueOf(score));
        wrongQuestionScore.setText(String.valueOf(wrongCount));

        ImageButton retryBtn = dialogView.findViewById(R.id.btn_refresh);
        ImageButton nextBtn = dialogView.findViewById(R.id.btn_next);
        // Both listeners get the dialog as well as this activity.
        retryBtn.setOnClickListener(new SingleLearnRetryListener(this, alertDialog));
        nextBtn.setOnClickListener(new SingleLearnNextLevelListener(this, alertDialog));
    }

    public void stopTimer() {
        // Only the clock's runnable is removed; a posted move-on or the delayed video stays
        // queued.
        timerHandler.removeCallbacks(timerRunnable);
    }

    /** Back goes where the toolbar's arrow goes. */
    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes this screen by itself; the clock stops
        // before the level picker opens.
        stopTimer();
        goBack();
    }

    /**
     * Back to the level picker, on this level's difficulty.
     */
    public void goBack() {
        Intent intent = new Intent(this, SingleLearnType.class);
        intent.putExtra("LEVEL_TYPE", table);
        startActivity(intent);
    }

    public void playSound(int resource) {
        // When sound is off nothing plays, and the last player is kept as it is.
        if (GameUtils.isSoundEnabled(getApplicationContext())) {
            if (soundPlayer != null) {
                // The previous player is released first, so at most one is held at a time.
                soundPlayer.release();
            }
            soundPlayer = MediaPlayer.create(getApplicationContext(), resource);
            soundPlayer.start();
        }
    }

    public static void playClickSound(SingleLearnActivity activity) {
        if (GameUtils.isSoundEnabled(activity.getApplicationContext())) {
            // The previous click player is released first, so at most one is held at a time.
            if (activity.clickPlayer != null) {
                activity.clickPlayer.release();
            }
            activity.clickPlayer = MediaPlayer.create(activity, R.raw.click);
            activity.clickPlayer.start();
        }
    }

    /**
     * Static accessor that exposes videoAd to code outside this class.
     */
    public static b_2 getVideoAd(SingleLearnActivity activity) {
        return activity.videoAd;
    }
}
