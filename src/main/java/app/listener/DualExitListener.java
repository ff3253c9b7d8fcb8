/*
 * Exit button for DualActivity that first calls stopAll on the activity and then finishes it,
 * closing the screen.
 */
package app.listener;

import android.view.View;

import com.fennolor.multiplication_table.ui.DualActivity;

public class DualExitListener implements View.OnClickListener {

    public final DualActivity activity;

    public DualExitListener(DualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stopAll();
        activity.finish();
    }
}
