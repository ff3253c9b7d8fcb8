/*
 * Tests the level picker, a three-tab pager of Easy, Medium and Hard level lists, and the
 * single-level game that a level opens. Helpers reach the pager fragment and the page in view,
 * pick level cells by number, and answer easy questions by reading "a * b" and tapping the
 * matching option or a wrong one first. The tests check tab titles and the sliding indicator,
 * opening on Hard through the LEVEL_TYPE extra, locked levels, offline starts with no
 * interstitial, the timer, the pass and fail dialogs, the unlocking of level 2 with its kept time,
 * and retry. The helpers are static and package-visible.
 */
package com.fennolor.multiplication_table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.learn.EasyLevelFragment;
import app.learn.HardLevelFragment;
import app.learn.LevelPagerFragment;
import app.learn.MediumLevelFragment;

import com.fennolor.multiplication_table.indicator.DachshundTabLayout;
import com.fennolor.multiplication_table.ui.MainActivity;
import com.fennolor.multiplication_table.ui.SingleLearnActivity;
import com.fennolor.multiplication_table.ui.SingleLearnType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LevelTest extends AppTest {

    static SingleLearnType picker() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btn_learn_quiz).performClick();
        // The picker is reached through the home screen's learn button and then settled before any
        // page is read.
        return settle(follow(main, SingleLearnType.class));
    }

    static SingleLearnType settle(SingleLearnType picker) {
        // Runs the tasks queued on the main looper, so the pager's fragments are attached before a
        // test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    static LevelPagerFragment pages(Activity picker) {
        // The cast assumes that the fragment in R.id.container is the LevelPagerFragment.
        return (LevelPagerFragment) ((FragmentActivity) picker).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The fragment of the page in view, under the tag that the pager adapter gives it. */
    static Fragment shownPage(Activity picker) {
        ViewPager pager = pages(picker).pager;
        // The tag is built from the pager's id and its current position, for example
        // "android:switcher:<pagerId>:1" for Medium. This gives null, and then a
        // NullPointerException in the callers, if that page has not been created yet.
        return pages(picker).getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
    }

    /** Level n (from 1) of the page in view. */
    static TextView level(Activity picker, int n) {
        View page = shownPage(picker).getView();
        // Level n is adapter position n - 1, so level 1 is item 0.
        return (TextView) item(page.findViewById(R.id.recyclerView), n - 1);
    }

    static String title() {
        // titleText is static on SingleLearnType, so this reads whatever picker set it last.
        return SingleLearnType.titleText.getText().toString();
    }

    static void assertIndicatorUnder(DachshundTabLayout tabs, int tab) {
        // The wait gives the indicator time to finish moving.
        idle(600);
        assertTrue(tabs.getTabX(tab) > 0);
        // Both edges of the indicator must equal the tab's x, cut to an int, once it has settled.
        assertEquals((int) tabs.getTabX(tab), tabs.indicator.left);
        assertEquals((int) tabs.getTabX(tab), tabs.indicator.right);
    }

    static void tapArrow(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation arrow is an ImageButton, so clicking every ImageButton
            // child taps it.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** Taps level 1 of Easy; the interstitial shows first and its close starts the level. */
    static SingleLearnActivity playEasyLevel1() {
        SingleLearnType picker = picker();
        level(picker, 1).performClick();
        // The level is built from the intent the tap started, so that intent must exist.
        return Robolectric.buildActivity(SingleLearnActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
    }

    /** Answers the question in view, easy's "a * b = ?", right or with a wrong option first. */
    static void answer(SingleLearnActivity game, boolean right) {
        // Only the first "digits * digits" in the question is used.
        Matcher m = Pattern.compile("(\\d+) \\* (\\d+)").matcher(game.questionText.getText());
        assertTrue(m.find());
        // The first factor must be level + 1, so a game at level 0 asks about 1 times something.
        assertEquals(game.level + 1, Integer.parseInt(m.group(1)));
        String product = String.valueOf(Integer.parseInt(m.group(1)) * Integer.parseInt(m.group(2)));
        TextView[] options = {game.option1Text, game.option2Text, game.option3Text, game.option4Text};
        // For a right answer only pass 1 runs and taps the option equal to the product. For a
        // wrong answer pass 0 first taps the first option that differs from the product. Every
        // question therefore ends with a right tap, and a wrong answer only adds to the wrong
        // count.
        for (int pass = right ? 1 : 0; pass < 2; pass++) {
            for (TextView option : options) {
                // In pass 0 this picks an option that is not the product, and in pass 1 the option
                // that is. The break stops after one tap per pass.
                if (option.getText().toString().equals(product) == (pass == 1)) {
                    option.performClick();
                    break;
                }
            }
        }
        // Gives the game time to move to the next question before the next answer reads it.
        idle(1000);
    }

    static AlertDialog resultDialog() {
        // The result dialog must be the latest AlertDialog, and it must be showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void pickerOpensOnEasyWithThreeTabsAndSwitchesToMedium() {
        SingleLearnType picker = picker();
        DachshundTabLayout tabs = pages(picker).tabLayout;
        assertEquals(3, tabs.getTabCount());
        String[] names = {"Easy", "Medium", "Hard"};
        for (int i = 0; i < 3; i++) {
            // Each tab's custom view holds its title in R.id.textView.
            assertEquals(names[i], ((TextView) ((View) tabs.getTabAt(i).view).findViewById(R.id.textView)).getText().toString());
        }
        assertEquals("Easy", title());
        assertTrue(shownPage(picker) instanceof EasyLevelFragment);
        assertEquals("1", level(picker, 1).getText().toString());
        assertIndicatorUnder(tabs, 0);

        ((View) tabs.getTabAt(1).view).performClick();
        assertEquals("Medium", title());
        assertTrue(shownPage(picker) instanceof MediumLevelFragment);
        // All twelve Medium levels must be on screen, not only bound.
        assertTrue(level(picker, 12).isShown());
        assertEquals("12", level(picker, 12).getText().toString());
        assertIndicatorUnder(tabs, 1);

        tapArrow(picker);
        follow(picker, MainActivity.class);
    }

    @Test
    public void pickerOpenedWithLevelTypeHardStartsOnHard() {
        // The extra alone chooses the first page. The picker is built directly here instead of
        // through the home screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleLearnType.class).putExtra("LEVEL_TYPE", "Hard");
        SingleLearnType picker = settle(Robolectric.buildActivity(SingleLearnType.class, intent).setup().get());
        assertEquals("Hard", title());
        assertTrue(shownPage(picker) instanceof HardLevelFragment);
        assertIndicatorUnder(pages(picker).tabLayout, 2);
    }

    @Test
    public void levelTapStartsOpenLevelAfterAdAndWarnsOnLockedOne() {
        SingleLearnType picker = picker();
        // On a fresh start only level 1 is open. Level 2 shows the clear_level toast and starts
        // nothing.
        level(picker, 2).performClick();
        assertEquals(picker.getString(R.string.clear_level), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        level(picker, 1).performClick();
        Intent game = shadowOf(picker).getNextStartedActivity();
        assertEquals(SingleLearnActivity.class.getName(), game.getComponent().getClassName());
        // level_no counts from 0, so level 1 is sent as 0. The default of -1 makes a missing extra
        // fail.
        assertEquals(0, game.getIntExtra("level_no", -1));
        assertEquals("Easy", game.getStringExtra("LEVEL_TYPE"));
    }

    @Test
    public void offlineLevelTapStartsLevelWithoutAd() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);
        SingleLearnType picker = picker();
        // When offline the easy page never creates its interstitial, yet the tap still starts
        // level 1.
        assertNull(((EasyLevelFragment) shownPage(picker)).interstitialAd);
        level(picker, 1).performClick();
        assertEquals(0, shadowOf(picker).getNextStartedActivity().getIntExtra("level_no", -1));
    }

    @Test
    public void passingLevelOpensTheNextAndKeepsTheTime() {
        SingleLearnActivity game = playEasyLevel1();
        assertEquals("0 s", game.timerText.getText().toString());
        idle(1000);
        // The timer shows whole seconds that have passed: 0 s at the start, 1 s after 1000 ms, and
        // 3 s after 2000 ms more.
        assertEquals("1 s", game.timerText.getText().toString());
        idle(2000);
        assertEquals("3 s", game.timerText.getText().toString());

        for (int i = 0; i < 10; i++) {
            answer(game, true);
        }
        AlertDialog dialog = resultDialog();
        assertEquals("Pass", text(dialog, R.id.txt_result_string));
        assertEquals("10", text(dialog, R.id.text_true_question));
        String kept = game.timerText.getText().toString();
        idle(3000);
        // After the last answer the timer stops, so 3000 ms more leave the text unchanged.
        assertEquals(kept, game.timerText.getText().toString());

        // Next moves the same activity on to level 2 instead of starting another one.
        touchWord(dialog.findViewById(R.id.btn_next));
        assertFalse(dialog.isShowing());
        assertEquals("Easy Level 2", game.header.getText().toString());
        answer(game, true);
        assertEquals("1", game.trueText.getText().toString());

        game.onBackPressed();
        // peek leaves the intent in the queue, so follow below can still take it.
        assertEquals("Easy", shadowOf(game).peekNextStartedActivity().getStringExtra("LEVEL_TYPE"));
        SingleLearnType picker = settle(follow(game, SingleLearnType.class));
        assertEquals("Easy", title());
        // The Easy page's time text ends with level 1's kept time.
        assertTrue(((TextView) shownPage(picker).getView().findViewById(R.id.txt_time))
                .getText().toString().endsWith(" " + kept));
        level(picker, 2).performClick();
        // Passing level 1 opened level 2 (level_no 1), while level 3 stays locked.
        assertEquals(1, shadowOf(picker).getNextStartedActivity().getIntExtra("level_no", -1));
        level(picker, 3).performClick();
        assertEquals(picker.getString(R.string.clear_level), ShadowToast.getTextOfLatestToast());
        // The toolbar's arrow goes the same way.
        tapArrow(game);
        follow(game, SingleLearnType.class);
    }

    @Test
    public void failingScoreKeepsDialogAndRetryRestartsTheLevel() {
        SingleLearnActivity game = playEasyLevel1();
        // Five right of ten is not above the pass score.
        for (int i = 0; i < 10; i++) {
            // Answers alternate: questions 1, 3, 5, 7 and 9 are right, and the others are answered
            // wrong first.
            answer(game, i % 2 == 0);
        }
        AlertDialog dialog = resultDialog();
        assertEquals("Fail", text(dialog, R.id.txt_result_string));
        assertEquals("5", text(dialog, R.id.text_true_question));

        // Next after a failed level keeps the dialog open and repeats the clear_level toast.
        touchWord(dialog.findViewById(R.id.btn_next));
        assertTrue(dialog.isShowing());
        assertEquals(game.getString(R.string.clear_level), ShadowToast.getTextOfLatestToast());

        touchWord(dialog.findViewById(R.id.btn_refresh));
        assertFalse(dialog.isShowing());
        assertEquals("Easy Level 1", game.header.getText().toString());
        assertEquals("0", game.trueText.getText().toString());
        assertEquals("1 / 10", game.totalQuestionText.getText().toString());
        assertEquals("0 s", game.timerText.getText().toString());
        // Entry 1 of the Easy list is level 2, which stays locked after the fail and retry.
        assertFalse(common.util.GameUtils.getLevels(game, "Easy").get(1).enabled);
    }
}
