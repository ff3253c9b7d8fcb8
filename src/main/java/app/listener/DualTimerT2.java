/*
 * Countdown for player two in DualActivity. Each tick writes the time left into shared activity
 * fields and views. On finish, a timed-out question may count as wrong before nextQuestionT2 runs.
 */
package app.listener;

import android.os.CountDownTimer;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.ui.DualActivity;

public class DualTimerT2 extends CountDownTimer {

    public final DualActivity activity;

    /**
     * millisInFuture is the whole run and countDownInterval the gap between onTick calls, both in
     * milliseconds.
     */
    public DualTimerT2(DualActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick sets timer2Running, isPlaying and the pause icon again.
        activity.timer2Running = true;
        activity.isPlaying = true;
        activity.playButton.setImageResource(R.drawable.ic_pause);
        // Shows whole seconds followed by the space and s strings; 7300 ms left shows 7.
        activity.timerTextT2.setText(millisUntilFinished / 1000 + activity.getString(R.string.space) + activity.getString(R.string.s));
        // timeLimitT2 holds whole seconds left, rounded down (4999 ms gives 4), and feeds
        // progressT2. timeLeftT2 counts ticks instead.
        activity.timeLimitT2 = (int) (millisUntilFinished / 1000);
        activity.timeLeftT2++;
        activity.progressT2.setProgress(activity.timeLimitT2);
    }

    @Override
    public void onFinish() {
        // A timeout counts as wrong only if the current question is not the last in questionsT2.
        // nextQuestionT2 runs in both cases.
        activity.timer2Running = false;
        // Cập nhật UI khi hết giờ
        if (activity.index2 < activity.questionsT2.size() - 1) {
            // Reached only before the last question: with ten questions, index2 at 9 fails the
            // test and adds no wrong answer.
            activity.wrongCountT2++;
            activity.wrongTextT2.setText(String.valueOf(activity.wrongCountT2));
        }
        activity.nextQuestionT2();
    }
}
