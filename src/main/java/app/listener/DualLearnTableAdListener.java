/*
 * Callback subclass of b_2 whose a() opens LearnTableActivity from the stored DualActivity.
 */
package app.listener;

import android.content.Intent;

import b.c.b.b.a.b_2;

import com.fennolor.multiplication_table.ui.DualActivity;
import com.fennolor.multiplication_table.ui.LearnTableActivity;

public class DualLearnTableAdListener extends b_2 {

    public final DualActivity activity;

    public DualLearnTableAdListener(DualActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Each call builds a new explicit Intent, so the learn-table screen opens every time this
     * callback fires.
     */
    @Override
    public void a() {
        Intent intent = new Intent(this.activity, LearnTableActivity.class);
        this.activity.startActivity(intent);
    }
}
