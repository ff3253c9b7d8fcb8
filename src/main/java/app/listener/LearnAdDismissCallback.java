/*
 * When the ad callback's a() runs, it moves the learning screen forward by calling
 * LearnTableActivity.navigateNext with the activity it holds.
 */
package app.listener;

import com.fennolor.multiplication_table.ui.LearnTableActivity;

public class LearnAdDismissCallback extends b.c.b.b.a.b_2 {

    public final LearnTableActivity activity;

    @Override
    public void a() {
        LearnTableActivity.navigateNext(activity);
    }

    public LearnAdDismissCallback(LearnTableActivity activity) {
        this.activity = activity;
    }
}
