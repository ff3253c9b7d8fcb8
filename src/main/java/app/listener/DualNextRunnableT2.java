/*
 * A Runnable that ends player two's pending-feedback state in DualActivity and then asks the
 * activity for player two's next question.
 */
package app.listener;

import com.fennolor.multiplication_table.ui.DualActivity;

public class DualNextRunnableT2 implements Runnable {

    public final DualActivity activity;
    public DualNextRunnableT2(DualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // feedbackPending2 is cleared before nextQuestionT2 runs.
        activity.feedbackPending2 = false;
        activity.nextQuestionT2();
    }
}
