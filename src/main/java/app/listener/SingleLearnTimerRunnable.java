/*
 * Timer tick for SingleLearnActivity: adds 1000 ms to elapsedMillis, shows the seconds with the
 * R.string.s suffix, and reposts timerRunnable one second later.
 */
package app.listener;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.ui.SingleLearnActivity;

public class SingleLearnTimerRunnable implements Runnable {

    public final SingleLearnActivity activity;

    public SingleLearnTimerRunnable(SingleLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.elapsedMillis += 1000;
        // Only the seconds within the minute are shown: 61000 ms displays 1, and 60000 displays 0.
        int seconds = (int) (this.activity.elapsedMillis / 1000) % 60;
        this.activity.timerText.setText(seconds + " " + this.activity.getString(R.string.s));
        this.activity.timerHandler.postDelayed(this.activity.timerRunnable, 1000);
    }
}
