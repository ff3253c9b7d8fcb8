/*
 * Runs a ten-question multiple-choice quiz on one multiplication table, whose number arrives as
 * the "tableno" intent extra. onCreate builds the question list and shows the first question. Each
 * tap on one of the four option views goes through onClick to checkAnswer, which scores it against
 * the current problem's product and recolors the answer slot in the question text. A correct tap
 * clears activeOptions, sets answered and posts nextQuestionTask after one second;
 * advanceQuestion, which also runs from onPause, onDestroy and back navigation, moves currentIndex
 * on or opens the result dialog. onResume prepares an interstitial ad while a connection is
 * present, and onPause drops it.
 */
package com.fennolor.multiplication_table.ui;

import common.util.GameUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listener.QuizExitDialogListener;
import app.listener.QuizFinishClickListener;
import app.listener.QuizLearnTableAdListener;
import app.listener.QuizNextRunnable;
import app.listener.QuizRestartDialogListener;
import model.Problem;
import app.table.ConnectionChecker;
import app.table.RoundedBackgroundSpan;
import b.c.b.b.a.d_2;
import b.c.b.b.a.i_2;
import b.d.a.f;

import com.fennolor.multiplication_table.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class QuizActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView
            trueText,
            wrongText,
            totalQuestionText,
            questionText,
            header,
            option1Text,
            option2Text,
            option3Text,
            option4Text;

    /**
     * Holds the ten problems that buildQuestions fills once; currentIndex points into this list
     * and showQuestion reads it by position.
     */
    public List<Problem> questions = new ArrayList<>();
    /**
     * Option views that still accept an answer for the current question: enableOptions adds all
     * four, a wrong tap removes that view and a correct tap empties the list, so checkAnswer
     * ignores any later taps.
     */
    public List<TextView> activeOptions = new ArrayList<>();
    public int tableNo;

    /**
     * Created on the thread that builds the activity, so the delayed next-question task runs on
     * the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Set by the first correct tap and reset in advanceQuestion; it stops the delayed task from
     * being posted twice and tells advanceQuestion whether there is a question to leave.
     */
    public boolean answered = false;
    public Problem currentQuestion;
    public int currentIndex = 0;
    public SharedPreferences prefs;
    public MediaPlayer soundPlayer, clickPlayer;
    /**
     * wrongCount grows on every wrong tap, so it can exceed the number of questions; rightCount
     * grows at most once per question.
     */
    public int wrongCount = 0, rightCount = 0;
    //Runnable makes active to go next question
    public Runnable nextQuestionTask = new QuizNextRunnable(this);
    public ConnectionChecker connectionChecker;
    public i_2 interstitialAd;
    /**
     * True between onPause and the next onResume.
     */
    public boolean paused;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GameUtils.setupActivity(this);
        setContentView(R.layout.activity_quiz);

        clickPlayer = MediaPlayer.create(this, R.raw.click);
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        initializeToolbar();


        // A missing extra gives table 0, so every product shown is 0.
        tableNo = getIntent().getIntExtra("tableno", 0);
        setupUI();

        f
                .a(option1Text, option2Text, option3Text, option4Text)
                .a(1, 10)
                .a(50)
                .b(125)
                .a(f.a)
                .b(f.a);

        buildQuestions();
        if (questions.size() > 0) {
            showQuestion(currentIndex);
        }

    }

    /**
     * Loads an interstitial ad when a connection is available.
     */
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("resume");
        paused = false;
        // A new checker is made on each resume, and the ad is built only when the checker reports
        // a connection; onPause clears interstitialAd, so each resume starts a fresh one.
        connectionChecker = new ConnectionChecker(this);
        //if is a connection.
        if (connectionChecker.isConnected()) {

            interstitialAd = new i_2(this);
            interstitialAd.a(getString(R.string.InterstitialAds));
            try {

                Bundle extras = new Bundle();
                ConsentStatus status = ConsentInformation.getInstance(this).getConsentStatus();
                // Users who chose non-personalized ads get the "npa" extra set to "1", passed to
                // the request through AdMobAdapter; any other status sends an empty bundle.
                if (status.equals(ConsentStatus.NON_PERSONALIZED)) {
                    extras.putString("npa", "1");
                }
                d_2.a_2 builder = new d_2.a_2();
                builder.a(AdMobAdapter.class, extras);
                d_2 request = builder.a();
                interstitialAd.a_5.a(request.a);

            } catch (Exception e) {
                // A failure in this block is only printed, and the listener below is still
                // attached.
                e.printStackTrace();
            }
            interstitialAd.a(new QuizLearnTableAdListener(this));

        }
    }

    /**
     * Checks the user's answer against the correct answer and provides feedback.
     *
     * @param reply TextView representing the selected option by the user.
     */
    public void checkAnswer(TextView reply) {
        // Ignores taps on views that are no longer in activeOptions, such as a repeated wrong
        // option or any option after the correct one.
        if (isActiveOption(reply)) {


            String strParts[] = currentQuestion.text.split(":");
            // The colon marks the hidden slot. It is replaced by the chosen number, with a
            // trailing space added when that number has two or more digits.
            SpannableString ss = new SpannableString(reply.getText().toString().length() > 1 ? currentQuestion.text.replace(":", reply.getText().toString() + " ") : currentQuestion.text.replace(":", reply.getText().toString()));
            // Every option is a numeric string, so parseInt succeeds; only the problem's product
            // counts as correct.
            if (Integer.parseInt(reply.getText().toString()) == currentQuestion.product) {
                //Correct!
                if (isActiveOption(reply)) {
                    rightCount++;
                }
                activeOptions.clear();
                playSound(R.raw.correct);
                reply.setBackgroundResource(R.drawable.green_bg);
                reply.setTextColor(Color.WHITE);
                if (!answered) {
                    answered = true;
                    // The one-second delay lets the player see the green slot before
                    // nextQuestionTask runs.
                    handler.postDelayed(nextQuestionTask, 1000);
                }
                // If the colon sits at index c, the span runs from c-2 up to c+3 for a one-digit
                // reply, or up to c+4 for a longer reply, to cover the extra digit and space; for
                // example, c=8 with reply 28 colors indices 6 to 11.
                ss.setSpan(reply.getText().toString().length() > 1 ? new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), R.color.green)) : new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), R.color.green)), strParts[0].length() - 2, reply.getText().toString().length() > 1 ? strParts[0].length() + 4 : strParts[0].length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                questionText.setText(ss, TextView.BufferType.SPANNABLE);
            } else {
                //Sorry..
                playSound(R.raw.incorrect);
                reply.setBackgroundResource(R.drawable.red_bg);
                reply.setTextColor(Color.WHITE);
                wrongCount++;
                // Only the wrong view leaves the list, so the player can keep trying the remaining
                // options for this question.
                activeOptions.remove(reply);
                ss.setSpan(reply.getText().toString().length() > 1 ? new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), R.color.red)) : new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), R.color.red)), strParts[0].length() - 2, reply.getText().toString().length() > 1 ? strParts[0].length() + 4 : strParts[0].length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                questionText.setText(ss, TextView.BufferType.SPANNABLE);
            }
            trueText.setText(String.valueOf(rightCount));
            wrongText.setText(String.valueOf(wrongCount));
        }

    }
    public boolean isActiveOption(TextView option) {
        for (int i = 0; i < activeOptions.size(); i++) {
            // Compares by reference, so it matches only the exact view objects that enableOptions
            // added.
            if (activeOptions.get(i) == option) {
                return true;
            }
        }
        return false;
    }
    /**
     * Display a question and its shuffled options on the user interface.
     *
     * @param index position of the question in the question list
     */
    public void showQuestion(int index) {
        // A correct answer has already cleared the list, so this refills it with the four views
        // and resets their colors from the red or green feedback.
        enableOptions();
        totalQuestionText.setText((index + 1) + " " +
                getString(R.string.str_sign) +
                " " + questions.size());
        currentQuestion = questions.get(index);

        // The four choices come from the problem's multiplicand, multiplier, level and product
        // fields; shuffling moves the correct one to a random slot each time.
        List<String> options = new ArrayList<>();
        options.add(currentQuestion.multiplicand+"");
        options.add(currentQuestion.multiplier+"");
        options.add(currentQuestion.level+"");
        options.add(currentQuestion.product+"");
        Collections.shuffle(options);



        option1Text.setText(String.valueOf(options.get(0)));
        option2Text.setText(String.valueOf(options.get(1)));
        option3Text.setText(String.valueOf(options.get(2)));
        option4Text.setText(String.valueOf(options.get(3)));

        String strParts[] = currentQuestion.text.split(":");
        Log.e("separated",strParts[0]+" "+strParts[1]);

        // Before an answer, the slot shows a question mark, highlighted over the same c-2 to c+3
        // range used for a one-digit reply.
        SpannableString ss = new SpannableString(currentQuestion.text.replace(":","?"));
        ss.setSpan(new RoundedBackgroundSpan(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark)),strParts[0].length()-2,strParts[0].length()+3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        questionText.setText(ss, TextView.BufferType.SPANNABLE);

    }
    /**
     * Play a sound resource, typically implemented for audio feedback.
     *
     * @param resource Raw resource ID of the sound file to be played.
     */
    public void playSound(int resource) {
        Log.e("sound", resource + "");
        // The preference is read again on each call, so a sound setting changed elsewhere takes
        // effect at once; it defaults to on.
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        boolean isSounder = prefs.getBoolean("isSound", true);
        if (isSounder) {
            if (soundPlayer != null) {
                // The previous player is released before a new one is made, so a new sound cuts
                // off the old one.
                soundPlayer.release();
            }
            soundPlayer = MediaPlayer.create(getApplicationContext(), resource);
            soundPlayer.start();
        }
    }

    /**
     * Handle the press of the back button: plays the click sound, closes the quiz activity and advances a pending question.
     */
    @Override
    public void onBackPressed() {
        playClickSound();
        // finish runs before advanceQuestion so that isFinishing is already true there, and a
        // pending answer on the last question does not open the result dialog.
        finish();
        advanceQuestion();
    }


    /**
     * Handle clicks on the option TextViews by checking the selected answer.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        TextView reply;
        // Any other view id is ignored.
        switch (view.getId()) {
            case R.id.txt_op_1:
                reply = option1Text;
                break;
            case R.id.txt_op_2:
                reply = option2Text;
                break;
            case R.id.txt_op_3:
                reply = option3Text;
                break;
            case R.id.txt_op_4:
                reply = option4Text;
                break;
            default:
                return;
        }
        checkAnswer(reply);
    }

    /**
     * Called when the activity is about to be destroyed.
     */
    @Override
    public void onDestroy() {
        // If a correct answer is still waiting on the timer, it is handled here and its callback
        // is removed before the activity goes away.
        advanceQuestion();
        super.onDestroy();
    }


    /**
     * Called when the activity is about to be paused.
     */
    @Override
    public void onPause() {
        // Dropping the ad here makes onResume build a new one; advanceQuestion then moves past any
        // answered question and releases both sound players.
        interstitialAd = null;
        paused = true;
        advanceQuestion();
        super.onPause();
    }


    public void enableOptions() {
        activeOptions.add(option1Text);
        activeOptions.add(option2Text);
        activeOptions.add(option3Text);
        activeOptions.add(option4Text);
        for (int i = 0; i < activeOptions.size(); i++) {
            activeOptions.get(i).setTextColor(getResources().getColorStateList(R.color.selector_text_color));
            activeOptions.get(i).setBackgroundResource(R.drawable.selector_bg);
        }
    }


    //region

    /**
     * Advance to the next question or show the result when the quiz is finished.
     */
    public void advanceQuestion() {
        // Leaves the question alone unless a correct answer is pending, so calls from lifecycle
        // methods cannot skip an unanswered question.
        if (answered) {
            answered = false;
            // After the last index, the result dialog is shown instead of another question, unless
            // the screen is closing.
            if (currentIndex < questions.size() - 1) {
                currentIndex++;
                showQuestion(currentIndex);

            } else if (!isFinishing()) {
                //Quiz is finished.
                showResultDialog();
            }
            //Stop Next Question Counter
            handler.removeCallbacks(nextQuestionTask);
        }
        // Both players are released on every call, whether or not the question changed; playSound
        // and playClickSound make fresh players when needed.
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        if (clickPlayer != null) {
            clickPlayer.release();
        }
    }


    /**
     * Builds ten questions for the current table, hiding either a factor or the product.
     */
    public void buildQuestions() {
        ArrayList<Integer> items = new ArrayList<Integer>();
        // Factors 1 to 12 are shuffled and the first ten are used, so no factor repeats within a
        // quiz and two factors are left out.
        for(int i = 1; i <= 12; i++) {
            items.add(i);
        }
        Collections.shuffle(items);
        String whiteSpace = getString(R.string.white_space);
        String question = "";
        int answer = 0;

        for (int i = 0; i < 10; i++) {
            Random rand = new Random();
            // A value of 0 hides the product, 1 hides the table number and 2 hides the other
            // factor; the value is also stored with the problem.
            int random = rand.nextInt(3);
            Log.e("", i + "");
            answer = tableNo * items.get(i);

            // With table 7 and factor 4, answer starts as 28; case 1 changes it to 7 and case 2
            // changes it to 4, while case 0 keeps 28.
            if (random == 1) {
                question = whiteSpace + ":" + whiteSpace + "* " + items.get(i) + " = " + answer;
                answer = tableNo;
            } else if (random == 2) {
                question = tableNo + " *" + whiteSpace + ":" + whiteSpace + "= " + answer;
                answer = items.get(i);
            } else {
                question = tableNo + " * " + items.get(i) + " =" + whiteSpace + ":" + whiteSpace;

            }


            // The third argument, product, is the hidden answer that checkAnswer compares with; the
            // others are decoys 5, 8 and 11 above it. For answer 28 the options are 33, 36, 28 and 39.
            questions.add(new Problem(answer + 5, answer + 8, answer, answer + 11, question, random));
        }
    }

    /**
     * Show the quiz result dialog with appropriate feedback.
     */
    public void showResultDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.result_dialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        // Back presses and outside touches cannot dismiss the dialog, so only its two buttons
        // leave it.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        ImageButton retryBtn = dialogView.findViewById(R.id.btn_refresh);
        ImageButton backToActivityBtn = dialogView.findViewById(R.id.btn_next);
        TextView trueTestScore = dialogView.findViewById(R.id.text_true_question);
        TextView wrongQuestionScore = dialogView.findViewById(R.id.text_wrong_question);
        TextView result = dialogView.findViewById(R.id.txt_result_string);
        // Passing needs more right taps than wrong ones, so ten right and ten wrong taps is a tie
        // and shows fail.
        result.setText(getString(rightCount > wrongCount ? R.string.pass : R.string.fail));
        trueTestScore.setText(String.valueOf(rightCount));
        wrongQuestionScore.setText(String.valueOf(wrongCount));


        backToActivityBtn.setOnClickListener(new QuizExitDialogListener(this, alertDialog));
        retryBtn.setOnClickListener(new QuizRestartDialogListener(this, alertDialog));

    }

    //endregion

    //region UI
    private void initializeToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new QuizFinishClickListener(this));
    }

    private void setupUI() {
        option1Text = findViewById(R.id.txt_op_1);
        option2Text = findViewById(R.id.txt_op_2);
        option3Text = findViewById(R.id.txt_op_3);
        option4Text = findViewById(R.id.txt_op_4);
        questionText = findViewById(R.id.textView1);
        TextView leriaNo = findViewById(R.id.textView2);
        TextView questionNo = findViewById(R.id.textView3);
        totalQuestionText = findViewById(R.id.text_total_question);
        trueText = findViewById(R.id.text_true_question);
        wrongText = findViewById(R.id.text_wrong_question);
        header = findViewById(R.id.txt_header);
        // Appends the table number to the header text the layout already sets.
        header.append(" " + tableNo);
        trueText.setText(String.valueOf(rightCount));
        wrongText.setText(String.valueOf(wrongCount));
        option1Text.setOnClickListener(this);
        option2Text.setOnClickListener(this);
        option3Text.setOnClickListener(this);
        option4Text.setOnClickListener(this);
    }

    public void playClickSound() {
        // Reads the sound setting through GameUtils, whereas playSound reads the isSound
        // preference directly.
        if (GameUtils.isSoundEnabled(getApplicationContext())) {
            if (clickPlayer != null) {
                clickPlayer.release();
            }
            // A new player is made on every click after the old one is released, because
            // advanceQuestion may already have released it.
            clickPlayer = MediaPlayer.create(this, R.raw.click);
            clickPlayer.start();
        }
    }
    //endregion
}
