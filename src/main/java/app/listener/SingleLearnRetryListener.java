/*
 * Retry button in SingleLearnActivity's dialog. It plays the click sound and stops the timer. It
 * then restarts the current level of the same table with no transition animation and dismisses the
 * dialog.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.fennolor.multiplication_table.ui.SingleLearnActivity;

public class SingleLearnRetryListener implements View.OnClickListener {

    public final SingleLearnActivity activity;
    public final AlertDialog dialog;


    public SingleLearnRetryListener(SingleLearnActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        SingleLearnActivity.playClickSound(this.activity);
        this.activity.stopTimer();
        // level and table are passed unchanged, so the same level is loaded again.
        this.activity.startLevel(this.activity.level, this.activity.table);
        this.activity.overridePendingTransition(0, 0);
        this.dialog.dismiss();
    }
}
