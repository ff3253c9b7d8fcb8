/*
 * Drives the learn-table screen under Robolectric, from the home screen through a whole quiz on
 * table 7, and checks the table lines, the marking of right and wrong taps, the result dialog,
 * retry and the way back. The right helper finds the option that makes the shown question a true
 * product of 7, and play answers the remaining questions with a budget of wrong taps spent across
 * them. The other tests cover play while paused or offline, back and the toolbar arrow, and the
 * share, rate and feedback menu items, including the web-store fallback for rating.
 */
package com.fennolor.multiplication_table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fennolor.multiplication_table.ui.LearnTableActivity;
import com.fennolor.multiplication_table.ui.MainActivity;
import com.fennolor.multiplication_table.ui.QuizActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class LearnTableTest extends AppTest {

    /**
     * Reaches the learn screen as a user does: it clicks the home screen's table-quiz button and
     * follows the activity that click started.
     */
    private static LearnTableActivity fromHome() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btn_table_quiz).performClick();
        return follow(main, LearnTableActivity.class);
    }

    private static TextView[] options(QuizActivity quiz) {
        return new TextView[] {quiz.option1Text, quiz.option2Text, quiz.option3Text, quiz.option4Text};
    }

    /** The option that makes the shown question a true line of table 7. */
    private static TextView right(QuizActivity quiz) {
        String question = quiz.questionText.getText().toString();
        for (TextView option : options(quiz)) {
            // Puts each option in place of "?", drops spaces and splits on "*" or "=". For
            // example, "7 * ? = 21" with option "3" becomes "7*3=21" and then [7, 3, 21],
            // whichever term the "?" stood for.
            String[] n = question.replace("?", option.getText()).replace(" ", "").split("[*=]");
            int a = Integer.parseInt(n[0]), b = Integer.parseInt(n[1]), c = Integer.parseInt(n[2]);
            // The first factor must be 7 and the second must be from 1 to 12, so a question
            // written as "3 * 7 = 21" would not count as table 7.
            if (a == 7 && b >= 1 && b <= 12 && a * b == c) return option;
        }
        // fail throws when no option fits, so the return below is never reached and only satisfies
        // the compiler.
        fail("not a question of table 7: " + question);
        return null;
    }

    private static int background(TextView view) {
        // This gives the drawable resource the background was created from, which is what the
        // red_bg and green_bg checks compare against.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Answers the questions from the given one to the tenth, tapping wrong options first while wrongTaps last. */
    private static void play(QuizActivity quiz, int first, int wrongTaps) {
        // wrongTaps is one budget for all the questions, and it only decreases on wrong options
        // because of the short-circuit. With 10, question 1 spends 3 taps (10 to 7), question 2
        // spends 3 (to 4), question 3 spends 3 (to 1) and question 4 spends 1, and after that the
        // count goes negative and nothing more is tapped.
        for (int i = first; i <= 10; i++) {
            // The counter check before each question fails if the previous right tap did not move
            // the quiz on.
            assertEquals(i + " / 10", quiz.totalQuestionText.getText().toString());
            TextView right = right(quiz);
            for (TextView option : options(quiz)) {
                if (option != right && wrongTaps-- > 0) option.performClick();
            }
            right.performClick();
            // Without this wait after the right tap, the next round would read the old question
            // and the old counter.
            idle(1000);
        }
    }

    private static String result(int id) {
        // This reads from whichever dialog was shown last, so the result dialog must be the most
        // recent one when it is called.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void learnSevenAndQuizOnIt() {
        LearnTableActivity learn = fromHome();
        // Position 6 is table 7, because positions count from 0. Only the chosen number turns
        // white, as the check against position 0 shows.
        item(learn.numberRecycler, 6).performClick();
        assertEquals(Color.WHITE, ((TextView) item(learn.numberRecycler, 6)).getCurrentTextColor());
        assertNotEquals(Color.WHITE, ((TextView) item(learn.numberRecycler, 0)).getCurrentTextColor());
        List<String> lines = new ArrayList<>();
        // The expected order pairs i with i + 6. Positions 0 and 1 are "7 x 1 = 7" and "7 x 7 =
        // 49", then "7 x 2 = 14" and "7 x 8 = 56", up to "7 x 12 = 84" at position 11.
        for (int i = 1; i <= 6; i++) {
            lines.add("7 x " + i + " = " + 7 * i);
            lines.add("7 x " + (i + 6) + " = " + 7 * (i + 6));
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            shown.add(((TextView) item(learn.tableRecycler, i)).getText().toString());
        }
        assertEquals(lines, shown);

        // The play button shows the interstitial; its close opens the quiz.
        learn.playButton.performClick();
        Intent next = shadowOf(learn).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), next.getComponent().getClassName());
        // The chosen table travels to the quiz in the "tableno" extra. The default of 0 here makes
        // a missing extra fail.
        assertEquals(7, next.getIntExtra("tableno", 0));
        // The controller is kept so that the quiz can be read from it again after retry.
        ActivityController<QuizActivity> controller = Robolectric.buildActivity(QuizActivity.class, next).setup();
        QuizActivity quiz = controller.get();
        assertTrue(quiz.header.getText().toString().endsWith(" 7"));

        TextView right = right(quiz);
        // Any option other than the right one will do: option2 when option1 is right, otherwise
        // option1.
        TextView wrong = right == quiz.option1Text ? quiz.option2Text : quiz.option1Text;
        wrong.performClick();
        // Two taps on the same wrong option still count as one wrong answer.
        wrong.performClick();
        assertEquals(R.drawable.red_bg, background(wrong));
        assertEquals("1", quiz.wrongText.getText().toString());
        right.performClick();
        assertEquals(R.drawable.green_bg, background(right));
        assertEquals("1", quiz.trueText.getText().toString());
        idle(1000);
        // Question 1 is already answered, so play starts at 2 and answers 2 to 10 with no wrong
        // taps. That gives 10 right and 1 wrong, which passes.
        play(quiz, 2, 0);
        assertEquals(quiz.getString(R.string.pass), result(R.id.txt_result_string));
        assertEquals("10", result(R.id.text_true_question));
        assertEquals("1", result(R.id.text_wrong_question));

        // Retry starts ten new questions; ten wrong taps against ten right ones fail.
        touchWord(ShadowDialog.getLatestDialog().findViewById(R.id.btn_refresh));
        idle(0);
        // The quiz is read from the controller again instead of reusing the reference taken before
        // retry.
        quiz = controller.get();
        assertEquals("0", quiz.trueText.getText().toString());
        // Ten wrong taps are spread over questions 1 to 4, as traced at play, and all ten
        // questions are still answered right.
        play(quiz, 1, 10);
        assertEquals(quiz.getString(R.string.fail), result(R.id.txt_result_string));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Next closes the dialog and leads back to the learn screen.
        touchWord(dialog.findViewById(R.id.btn_next));
        assertFalse(dialog.isShowing());
        follow(quiz, LearnTableActivity.class);
    }

    @Test
    public void playWaitsWhilePausedAndGoesStraightToTheQuizOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the device offline, so play goes to the quiz without an
        // interstitial.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<LearnTableActivity> controller = Robolectric.buildActivity(LearnTableActivity.class).setup();
        // A click while paused must start nothing, and the same click after resume must start the
        // quiz.
        LearnTableActivity learn = controller.pause().get();
        learn.playButton.performClick();
        assertNull(shadowOf(learn).getNextStartedActivity());
        controller.resume();
        learn.playButton.performClick();
        Intent next = shadowOf(learn).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), next.getComponent().getClassName());
        // This activity was built directly, with no table tapped, and the quiz still gets table 1.
        assertEquals(1, next.getIntExtra("tableno", 0));
    }

    @Test
    public void backAndToolbarArrowLeadHome() {
        LearnTableActivity learn = fromHome();
        // Back from the learn screen must start the home screen.
        learn.onBackPressed();
        follow(learn, MainActivity.class);

        learn = fromHome();
        Toolbar toolbar = learn.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation arrow is its ImageButton child, so clicking every
            // ImageButton taps the arrow.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        // END is the MediaPlayer state after release, so leaving by the arrow releases the click
        // player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(learn.clickSound).getState());
        follow(learn, MainActivity.class);
    }

    @Test
    public void menuSharesRatesAndSendsFeedback() {
        LearnTableActivity learn = fromHome();
        // The store link is the SHARE_APP_LINK string followed by the package name. It is the
        // shared text and also the web page that rating falls back to.
        String store = learn.getString(R.string.SHARE_APP_LINK) + learn.getPackageName();
        shadowOf(learn).clickMenuItem(R.id.menu_share);
        // Share starts a chooser, and the SEND intent sits in the chooser's EXTRA_INTENT.
        Intent send = shadowOf(learn).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(learn).clickMenuItem(R.id.menu_rate);
        assertEquals("market://details?id=" + learn.getPackageName(), shadowOf(learn).getNextStartedActivity().getDataString());
        shadowOf(learn).clickMenuItem(R.id.menu_feedback);
        assertFeedbackMail(learn);
        // Without a store app the web store page opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Main");
        shadowOf(learn.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(learn.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(learn).clickMenuItem(R.id.menu_rate);
        assertEquals(store, shadowOf(learn).getNextStartedActivity().getDataString());
    }
}
