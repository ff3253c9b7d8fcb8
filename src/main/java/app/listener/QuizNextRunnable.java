/*
 * Runnable that moves the quiz on: it clears answered, then shows the next question, or the result
 * dialog after the last one.
 */
package app.listener;

import com.fennolor.multiplication_table.ui.QuizActivity;

public class QuizNextRunnable implements Runnable {

    public final QuizActivity activity;

    public QuizNextRunnable(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.answered = false;

        // For example, with 5 questions, index 3 advances to 4 and shows it, while index 4 shows
        // the result dialog.
        if (activity.currentIndex < activity.questions.size() - 1) {
            this.activity.currentIndex++;
            this.activity.showQuestion(this.activity.currentIndex);
        } else {
            this.activity.showResultDialog();
        }
    }
}
