/*
 * Restart button in a DualActivity dialog. After the click sound, it clears gameOver, stops
 * running work, recreates the activity and dismisses the dialog.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.fennolor.multiplication_table.ui.DualActivity;

public class DualRestartListener implements View.OnClickListener {

    public final DualActivity activity;
    public final AlertDialog dialog;

    public DualRestartListener(DualActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.playClickSound();
        activity.gameOver = false;
        activity.stopAll();
        activity.recreate();
        // Passing 0 for both animations suppresses the transition, so the recreated screen appears
        // without one.
        activity.overridePendingTransition(0, 0);
        dialog.dismiss();
    }
}
