/*
 * Holds the static helpers the screens share. Every stored value goes through the private "MyPref"
 * preferences: the sound switch, the dual quiz's LEVEL_TYPE text, and two keys for each difficulty
 * of the level game (the count of open levels and the summed time). buildQuestions draws random
 * multiplication questions from the shared random. It builds the right answer and three distinct
 * wrong options for each, and the easy, medium and hard wrappers only choose its table range and
 * question forms. passLevel writes what getLevels and getLevelTime later read.
 */
package common.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;

import app.quiz.core.model.Question;
import model.TabState;

import com.fennolor.multiplication_table.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The app's shared helpers: window set-up, the settings kept in "MyPref", the dual quiz's
 * questions and the level game's progress.
 */
public class GameUtils {

    /** Levels of each difficulty: level n drills the table of n + 1. */
    public static final int LEVEL_COUNT = 12;
    /**
     * Length of every list that buildQuestions returns; the dual quiz tests expect 20 questions on
     * each side.
     */
    public static final int QUESTION_COUNT = 20;

    /**
     * One generator feeds every draw, so each call gives a new set of questions.
     */
    public static Random random = new Random();

    /**
     * Every key this class reads or writes lives in this one file, which the tests also open by
     * the name "MyPref".
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    /**
     * Window set-up that every screen runs before setContentView: full screen.
     */
    public static void setupActivity(Activity activity) {
        // With the mask equal to the flag, only the full-screen bit is set and the other window
        // flags stay as they were.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Sound is on when the key is absent.
     */
    public static boolean isSoundEnabled(Context context) {
        return prefs(context).getBoolean("isSound", true);
    }

    /**
     * The level text that DualType stored, or "" before any choice.
     */
    public static String getDifficulty(Context context) {
        return prefs(context).getString("LEVEL_TYPE", "");
    }

    // Easy: tables 1 to 5, the product or a factor hidden.
    public static List<Question> getEasyQuestions(Context context) {
        return buildQuestions(context, 1, 5, new int[]{0, 2});
    }

    // Medium: tables 2 to 10, and both factors of a product hidden.
    public static List<Question> getMediumQuestions(Context context) {
        return buildQuestions(context, 2, 10, new int[]{0, 2, 3});
    }

    // Hard: tables 6 to 12, the product behind '?', a factor or both factors hidden.
    public static List<Question> getHardQuestions(Context context) {
        return buildQuestions(context, 6, 12, new int[]{1, 2, 3});
    }

    /**
     * QUESTION_COUNT questions of tables first to last times 1 to 10, each of a form drawn from
     * levels, in a fresh order.
     */
    public static List<Question> buildQuestions(Context context, int first, int last, int[] levels) {
        // The white_space resource brackets each blank, with ':' or '?' inside it, so the blank
        // can be told apart in the text.
        String whiteSpace = context.getString(R.string.white_space);
        List<Question> questions = new ArrayList<>();
        for (int i = 0; i < QUESTION_COUNT; i++) {
            // Gives a table from first to last inclusive: for first 6 and last 12, nextInt(7)
            // yields 0 to 6, so a is 6 to 12.
            int a = first + random.nextInt(last - first + 1);
            int b = 1 + random.nextInt(10);
            int product = a * b;
            // The form is drawn evenly from levels: 0 hides the product behind ':', 1 behind '?',
            // 2 hides one factor, 3 hides both.
            int level = levels[random.nextInt(levels.length)];
            String text;
            String answer;
            List<String> wrong = new ArrayList<>();
            if (level == 3) {
                text = whiteSpace + ":" + whiteSpace + "*" + whiteSpace + ":" + whiteSpace + "= " + product;
                answer = a + " * " + b;
                // No wrong pair multiplies to the product.
                while (wrong.size() < 3) {
                    int x = first + random.nextInt(last - first + 1);
                    int y = 1 + random.nextInt(10);
                    String pair = x + " * " + y;
                    // A pair whose product equals the answer's would be just as right, so it is
                    // refused, and the answer's own pair with it.
                    if (x * y != product && !wrong.contains(pair)) {
                        wrong.add(pair);
                    }
                }
            } else {
                int hidden;
                // Level 2 hides the first or the second factor with equal chance; nextBoolean is
                // only drawn when the level is 2.
                if (level == 2 && random.nextBoolean()) {
                    text = whiteSpace + ":" + whiteSpace + "* " + b + " = " + product;
                    hidden = a;
                } else if (level == 2) {
                    text = a + " *" + whiteSpace + ":" + whiteSpace + "= " + product;
                    hidden = b;
                } else {
                    text = a + " * " + b + " =" + whiteSpace + (level == 1 ? "?" : ":") + whiteSpace;
                    hidden = product;
                }
                // The answer is kept as text because options are matched against it by their shown
                // strings.
                answer = String.valueOf(hidden);
                while (wrong.size() < 3) {
                    // Options fall within 5 of the hidden number and must be positive, new and not
                    // the answer. For hidden 3 the draw covers -2 to 8 and keeps only 1, 2 and 4
                    // to 8. Hidden + 1 to hidden + 5 always qualify, so three can always be found.
                    int option = hidden + random.nextInt(11) - 5;
                    if (option > 0 && option != hidden && !wrong.contains(String.valueOf(option))) {
                        wrong.add(String.valueOf(option));
                    }
                }
            }
            // The arguments go in the order text, form, three wrong options, then the right
            // answer.
            questions.add(new Question(text, level, wrong.get(0), wrong.get(1), wrong.get(2), answer));
        }
        Collections.shuffle(questions);
        return questions;
    }

    /**
     * The levels of a difficulty: the first always open, then each one that a passed level opened.
     */
    public static List<TabState> getLevels(Context context, String difficulty) {
        // Counts the open levels, starting at 1; with 3 stored, indexes 0, 1 and 2 are open and
        // labelled "1", "2" and "3".
        int open = prefs(context).getInt("LEVEL_OPEN_" + difficulty, 1);
        List<TabState> levels = new ArrayList<>();
        for (int i = 0; i < LEVEL_COUNT; i++) {
            levels.add(new TabState(i, false, i < open, String.valueOf(i + 1)));
        }
        return levels;
    }

    /**
     * The time in ms kept for a difficulty: the sum of its passed levels' times.
     */
    public static long getLevelTime(Context context, String difficulty) {
        // Reads 0 until some level of this difficulty has been passed.
        return prefs(context).getLong("LEVEL_TIME_" + difficulty, 0);
    }

    /**
     * A passed level opens the next one and adds its time to the difficulty's kept time.
     */
    public static void passLevel(Context context, String difficulty, int level, long millis) {
        // level is the 0-based index, so passing index 2 opens the first min(4, 12) = 4 levels.
        // max keeps a replayed earlier level from closing later ones. min stops the last index,
        // 11, from asking for 13.
        int open = Math.max(prefs(context).getInt("LEVEL_OPEN_" + difficulty, 1), Math.min(level + 2, LEVEL_COUNT));
        // Both keys go in one edit; the old time is read first, so the new total is old time plus
        // millis.
        prefs(context).edit()
                .putInt("LEVEL_OPEN_" + difficulty, open)
                .putLong("LEVEL_TIME_" + difficulty, getLevelTime(context, difficulty) + millis)
                .apply();
    }
}
