package app.listener;

import com.fennolor.multiplication_table.ui.DualActivity;

public class DualTimeoutRunnable implements Runnable {

    public final DualActivity activity;

    public DualTimeoutRunnable(DualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // feedbackPending1 is cleared before nextQuestionT1 runs.
        activity.feedbackPending1 = false;
        activity.nextQuestionT1();
    }
}
