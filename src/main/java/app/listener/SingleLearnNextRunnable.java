/*
 * Runnable that moves a SingleLearnActivity round on: it clears answered, then shows the next
 * question, or the result dialog after the last one.
 */
package app.listener;

import com.fennolor.multiplication_table.ui.SingleLearnActivity;

public class SingleLearnNextRunnable implements Runnable {

    public final SingleLearnActivity activity;

    public SingleLearnNextRunnable(SingleLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.answered = false;
        // For example, with 10 questions, index 8 advances to 9, while index 9 shows the result
        // dialog.
        if (activity.currentIndex < activity.questions.size() - 1) {
            activity.currentIndex++;
            activity.showQuestion(activity.currentIndex);
        } else {
            this.activity.showResultDialog();
        }
    }
}
