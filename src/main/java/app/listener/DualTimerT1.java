/*
 * Countdown for player one in DualActivity. Each tick writes the time left into shared activity
 * fields and views. On finish, a timed-out question may count as wrong before nextQuestionT1 runs.
 */
package app.listener;

import android.os.CountDownTimer;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.ui.DualActivity;

public class DualTimerT1 extends CountDownTimer {

    public final DualActivity activity;

    /**
     * millisInFuture is the whole run and countDownInterval the gap between onTick calls, both in
     * milliseconds.
     */
    public DualTimerT1(DualActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick sets isPlaying, the pause icon and timer1Running again.
        activity.isPlaying = true;
        activity.playButton.setImageResource(R.drawable.ic_pause);
        activity.timer1Running = true;
        // Shows whole seconds followed by the space and s strings; 7300 ms left shows 7.
        activity.timerTextT1.setText(millisUntilFinished / 1000 + activity.getString(R.string.space) + activity.getString(R.string.s));
        // timeLimitT1 holds whole seconds left, rounded down (4999 ms gives 4), and feeds
        // progressT1. timeLeftT1 counts ticks instead.
        activity.timeLimitT1 = (int) (millisUntilFinished / 1000);
        activity.timeLeftT1++;
        activity.progressT1.setProgress(activity.timeLimitT1);
    }

    @Override
    public void onFinish() {
        // A timeout counts as wrong only if the current question is not the last in questionsT1.
        // nextQuestionT1 runs in both cases.
        activity.timer1Running = false;
        // Cập nhật UI khi hết giờ
        if (activity.index1 < activity.questionsT1.size() - 1) {
            // Reached only before the last question: with ten questions, index1 at 9 fails the
            // test and adds no wrong answer.
            activity.wrongCountT1++;
            activity.wrongTextT1.setText(String.valueOf(activity.wrongCountT1));
        }
        activity.nextQuestionT1();
    }
}
