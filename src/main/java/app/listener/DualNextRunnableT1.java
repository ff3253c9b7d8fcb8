/*
 * A Runnable that ends player one's pending-feedback state in DualActivity and then asks the
 * activity for player one's next question.
 */
package app.listener;

import com.fennolor.multiplication_table.ui.DualActivity;

public class DualNextRunnableT1 implements Runnable {

    public final DualActivity activity;

    public DualNextRunnableT1(DualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // feedbackPending1 is cleared before nextQuestionT1 runs.
        activity.feedbackPending1 = false;
        activity.nextQuestionT1();
    }
}
