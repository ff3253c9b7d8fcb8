/*
 * Callback subclass of b_2 whose a() opens LearnTableActivity from the stored QuizActivity.
 */
package app.listener;

import android.content.Intent;

import b.c.b.b.a.b_2;

import com.fennolor.multiplication_table.ui.LearnTableActivity;
import com.fennolor.multiplication_table.ui.QuizActivity;

public class QuizLearnTableAdListener extends b_2 {

    public final QuizActivity activity;

    public QuizLearnTableAdListener(QuizActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * A new explicit Intent is built on each call, so every firing starts the learn-table screen.
     */
    @Override
    public void a() {
        Intent intent = new Intent(this.activity, LearnTableActivity.class);
        this.activity.startActivity(intent);
    }
}
