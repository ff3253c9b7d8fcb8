package app.listener;

import android.view.View;

import com.fennolor.multiplication_table.ui.QuizActivity;

public class QuizFinishClickListener implements View.OnClickListener {
    public final QuizActivity activity;

    public QuizFinishClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    /**
     * The order is: click sound, then finish closes the quiz screen, then advanceQuestion.
     */
    @Override
    public void onClick(View v) {
        this.activity.playClickSound();
        this.activity.finish();
        this.activity.advanceQuestion();
    }
}
