/*
 * Runs the dual quiz through its two screens. DualType must store each difficulty, size its
 * buttons and lead back home. DualActivity must keep right and wrong counts for both sides, move
 * on after answers and timeouts, name a winner, and pause and resume its clocks. Timers run only
 * as the tests advance the main looper's clock. startGame stores the easy difficulty in MyPref
 * before building DualActivity, so the games start without going through DualType.
 */
package com.fennolor.multiplication_table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import app.quiz.core.model.Question;
import app.table.RoundedBackgroundSpan;

import com.fennolor.multiplication_table.ui.DualActivity;
import com.fennolor.multiplication_table.ui.DualType;
import com.fennolor.multiplication_table.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class DualTest extends AppTest {

    @Test
    public void dualTypeStoresEachDifficultyResizesItsButtonsAndLeadsHome() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btn_dual_quiz).performClick();
        DualType type = follow(main, DualType.class);
        View[] buttons = {type.easyLayout, type.mediumLayout, type.hardLayout};
        // The easy button's measured size is the size all three buttons are expected to take.
        int width = buttons[0].getMeasuredWidth(), height = buttons[0].getMeasuredHeight();
        // LayoutTask registers the listeners once its background step is done; the next layout pass resizes.
        for (int i = 0; i < 200 && type.layoutWidth == 0; i++) {
            Thread.sleep(10);
            type.getWindow().getDecorView().requestLayout();
            idle(20);
        }
        assertEquals(width, type.layoutWidth);
        assertEquals(height, type.layoutHeight);
        for (View button : buttons) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
            // Each button takes the first button's size and is centred in its frame.
            assertEquals(width, params.width);
            assertEquals(height, params.height);
            assertEquals(Gravity.CENTER, params.gravity);
        }

        int[] names = {R.string.easy, R.string.medium, R.string.hard};
        for (int i = 0; i < 3; i++) {
            // Each click stores its difficulty's text under LEVEL_TYPE and starts DualActivity;
            // follow takes that intent, so the next round checks its own.
            buttons[i].performClick();
            assertEquals(type.getString(names[i]), type.getSharedPreferences("MyPref", 0).getString("LEVEL_TYPE", null));
            follow(type, DualActivity.class);
        }

        type.onBackPressed();
        follow(type, MainActivity.class);
        ViewGroup toolbar = type.findViewById(R.id.toolbar);
        // The toolbar's navigation button is its ImageButton child, and clicking it must also lead
        // to MainActivity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        follow(type, MainActivity.class);
    }

    /** The highlighted parts of a question, trimmed. */
    static List<String> highlights(TextView view) {
        // The question text must already carry spans, since the cast fails on plain text.
        Spanned text = (Spanned) view.getText();
        List<String> parts = new ArrayList<>();
        for (RoundedBackgroundSpan span : text.getSpans(0, text.length(), RoundedBackgroundSpan.class)) {
            parts.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim());
        }
        return parts;
    }

    static String counts(DualActivity dual) {
        // Gives the four counts as "right1 wrong1 right2 wrong2", such as "0 1 0 1" after one
        // timeout on each side.
        return dual.trueTextT1.getText() + " " + dual.wrongTextT1.getText() + " "
                + dual.trueTextT2.getText() + " " + dual.wrongTextT2.getText();
    }

    /** Taps a right or wrong option of a side and checks the question's highlight and the counts. */
    static void tap(DualActivity dual, boolean sideOne, boolean right) {
        Question question = sideOne ? dual.currentQuestionT1 : dual.currentQuestionT2;
        TextView text = sideOne ? dual.questionTextT1 : dual.questionTextT2;
        TextView[] options = sideOne ? new TextView[]{dual.optionT1_1, dual.optionT1_2, dual.optionT1_3, dual.optionT1_4}
                : new TextView[]{dual.optionT2_1, dual.optionT2_2, dual.optionT2_3, dual.optionT2_4};
        // Before a tap, a both-factors question shows two blanks and every other form shows one.
        assertEquals(question.text, question.level == 3 ? "[?, ?]" : "[?]", highlights(text).toString());
        TextView tapped = null;
        for (TextView option : options) {
            // Takes the last option whose text matches the answer for a right tap, or differs from
            // it for a wrong one; if none fits, tapped stays null and the click throws.
            if (option.getText().toString().equals(question.answer) == right) tapped = option;
        }
        int[] before = {dual.correctCountT1, dual.wrongCountT1, dual.correctCountT2, dual.wrongCountT2};
        tapped.performClick();
        // Picks the count to raise: side one right is 0, side one wrong 1, side two right 2, side
        // two wrong 3.
        before[(sideOne ? 0 : 2) + (right ? 0 : 1)]++;
        assertEquals(before[0] + " " + before[1] + " " + before[2] + " " + before[3], counts(dual));

        String shown = text.getText().toString();
        // The tapped option fills the blanks; for "3 * 4" the two highlights "3" and "4" join back
        // to the option's text.
        assertEquals(shown, tapped.getText().toString(), String.join(" * ", highlights(text)));
        // "3 * 4 = 12" loses its spaces and splits on '*' and '=' into 3, 4 and 12, and the
        // product must hold only for a right tap.
        String[] terms = shown.replace(" ", "").split("[*=]");
        assertEquals(shown, right, Integer.parseInt(terms[0]) * Integer.parseInt(terms[1]) == Integer.parseInt(terms[2]));
        Spanned spanned = (Spanned) text.getText();
        // The first highlight turns green after a right tap and red after a wrong one.
        assertEquals(dual.getColor(right ? R.color.green : R.color.red),
                spanned.getSpans(0, spanned.length(), RoundedBackgroundSpan.class)[0].color);
    }

    @Test
    public void aDualGameRunsInEachDifficulty() {
        for (int button : new int[]{R.id.btn_easy, R.id.btn_medium, R.id.btn_hard}) {
            // A fresh DualType for each difficulty keeps one round's intents apart from the next.
            DualType type = start(DualType.class);
            type.findViewById(button).performClick();
            DualActivity dual = follow(type, DualActivity.class);
            assertEquals(20, dual.questionsT1.size());
            assertEquals(20, dual.questionsT2.size());
            for (int i = 0; i < 20; i++) {
                assertEquals((i + 1) + " / 20", dual.totalQuestionT1.getText().toString());
                assertEquals((i + 1) + " / 20", dual.totalQuestionT2.getText().toString());
                // Each side gets one right and one wrong tap on every question, in opposite
                // orders, so all four counts rise together.
                tap(dual, true, true);
                // Shown again, the question takes the other tap too.
                dual.showQuestionT1(i);
                tap(dual, true, false);
                tap(dual, false, false);
                dual.showQuestionT2(i);
                tap(dual, false, true);
                // After a right answer, the move to the next question must not happen at 499 ms
                // and must happen at 500 ms.
                idle(499);
                assertEquals(i, dual.index1);
                assertEquals(i, dual.index2);
                idle(1);
            }
            // The last question does not move the index past 19; it ends the game and shows the
            // result dialog.
            assertEquals(19, dual.index1);
            assertTrue(dual.gameOver);
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        }
    }

    static ActivityController<DualActivity> startGame() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit()
                .putString("LEVEL_TYPE", RuntimeEnvironment.getApplication().getString(R.string.easy)).apply();
        return Robolectric.buildActivity(DualActivity.class).setup();
    }

    static String result(int side) {
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog()
                .findViewById(side == 1 ? R.id.txt_t1_result_string : R.id.txt_t2_result_string)).getText().toString();
    }

    @Test
    public void timeoutsCountWrongAndTheResultNamesTheWinnerOrBreaksATieOnTime() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The whole game runs with no active network.
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityController<DualActivity> game = startGame();
        DualActivity dual = game.get();
        // Ten seconds without an answer counts one wrong on each side and moves both sides to
        // index 1.
        idle(10000);
        assertEquals("0 1 0 1", counts(dual));
        assertEquals(1, dual.index1);
        assertEquals(1, dual.index2);
        // Both clocks count their ticks for the tie-break: ten of the first question, one of the next.
        assertEquals(11, dual.timeLeftT1);
        assertEquals(11, dual.timeLeftT2);

        // Side 1 answers right at once, side 2 stays silent.
        for (int i = 1; i < 20; i++) {
            for (TextView option : new TextView[]{dual.optionT1_1, dual.optionT1_2, dual.optionT1_3, dual.optionT1_4}) {
                if (option.getText().toString().equals(dual.currentQuestionT1.answer)) option.performClick();
            }
            idle(500);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Side one's right count shows 19, not 20, because its first question timed out.
        assertEquals("19", ((TextView) dialog.findViewById(R.id.text_t1_true_question)).getText().toString());
        assertEquals("0", ((TextView) dialog.findViewById(R.id.text_t2_true_question)).getText().toString());
        assertEquals(dual.getString(R.string.pass), result(1));
        assertEquals(dual.getString(R.string.fail), result(2));

        // A tie on right answers goes to the side with less time, an exact tie to side 2.
        dual.correctCountT2 = dual.correctCountT1;
        // With equal right counts, side two's extra tick hands the pass to side one.
        dual.timeLeftT2 = dual.timeLeftT1 + 1;
        dual.showResultDialog();
        assertEquals(dual.getString(R.string.pass), result(1));
        dual.timeLeftT2 = dual.timeLeftT1;
        dual.showResultDialog();
        assertEquals(dual.getString(R.string.pass), result(2));
        assertEquals(dual.getString(R.string.fail), result(1));

        touchWord(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_next));
        // The next button leads to MainActivity, and the dialog is shown again so its refresh
        // button can be touched.
        follow(dual, MainActivity.class);
        dual.showResultDialog();
        touchWord(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_refresh));
        // The refresh is posted, so the looper runs once before the controller holds the new
        // activity.
        idle(0);
        DualActivity again = game.get();
        assertNotSame(dual, again);
        // The rebuilt game starts from zero counts at question 1.
        assertEquals("0 0 0 0", counts(again));
        assertFalse(again.gameOver);
        assertEquals("1 / 20", again.totalQuestionT1.getText().toString());
    }

    @Test
    public void leavingAndComingBackKeepsBothClocksThePlayButtonAndAPendingAnswer() {
        ActivityController<DualActivity> game = startGame();
        DualActivity dual = game.get();
        // Paused twice before a tick, the clocks still run out after ten seconds.
        game.pause().resume().pause().resume();
        idle(10000);
        assertEquals(1, dual.index1);
        assertEquals(1, dual.index2);

        // Back on the screen, the clocks run and the play button pauses them.
        game.pause().resume();
        assertTrue(dual.isPlaying);
        dual.findViewById(R.id.btn_play).performClick();
        // Ticks are recorded once the clocks are paused, so twenty paused seconds must leave them
        // unchanged.
        int ticks1 = dual.timeLeftT1, ticks2 = dual.timeLeftT2;
        idle(20000);
        assertEquals(ticks1, dual.timeLeftT1);
        assertEquals(ticks2, dual.timeLeftT2);
        dual.findViewById(R.id.btn_play).performClick();

        // A right answer moves on even when the screen pauses in its half second.
        tap(dual, true, true);
        game.pause().resume();
        // The pending answer still moves side one on: its index reaches 2, after one timeout and
        // one right answer.
        idle(500);
        assertEquals(2, dual.index1);
        assertEquals("1 1 0 1", counts(dual));
    }

    @Test
    public void playButtonPausesAndRestartsBothClocksAndBackLeaves() {
        DualActivity dual = startGame().get();
        // Three seconds in, neither side has timed out yet.
        idle(3000);
        View play = dual.findViewById(R.id.btn_play);
        play.performClick();
        assertFalse(dual.isPlaying);
        int ticks1 = dual.timeLeftT1, ticks2 = dual.timeLeftT2;
        idle(20000);
        assertEquals(ticks1, dual.timeLeftT1);
        assertEquals(ticks2, dual.timeLeftT2);
        // Neither index may move while paused, even across twenty seconds.
        assertEquals(0, dual.index1 + dual.index2);

        play.performClick();
        idle(1000);
        assertTrue(dual.isPlaying);
        // The test expects each clock to add two ticks in the first second after the restart.
        assertEquals(ticks1 + 2, dual.timeLeftT1);
        assertEquals(ticks2 + 2, dual.timeLeftT2);
        // Three seconds before the pause plus seven after it make ten, which times out both sides
        // once.
        idle(6000);
        assertEquals("0 1 0 1", counts(dual));

        dual.onBackPressed();
        assertTrue(dual.isFinishing());
        ticks1 = dual.timeLeftT1;
        // After back finishes the activity, its clock no longer counts.
        idle(20000);
        assertEquals(ticks1, dual.timeLeftT1);
    }
}
