/*
 * Back handler for SingleLearnActivity: plays the click sound through the static helper, stops the
 * activity's timer, then calls goBack.
 */
package app.listener;

import android.view.View;

import com.fennolor.multiplication_table.ui.SingleLearnActivity;

public class SingleLearnClickListener implements View.OnClickListener {
    public final SingleLearnActivity activity;

    public SingleLearnClickListener(SingleLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SingleLearnActivity.playClickSound(this.activity);
        this.activity.stopTimer();
        this.activity.goBack();
    }
}
