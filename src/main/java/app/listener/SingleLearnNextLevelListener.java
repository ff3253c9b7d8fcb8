/*
 * Next-level button in SingleLearnActivity's dialog. After the click sound and stopping the timer,
 * it starts the next level of the same table only when score exceeds passScore. Otherwise it shows
 * the clear_level toast and leaves the dialog open.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.ui.SingleLearnActivity;

public class SingleLearnNextLevelListener implements View.OnClickListener {
    public final SingleLearnActivity activity;
    public final AlertDialog dialog;


    public SingleLearnNextLevelListener(SingleLearnActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        SingleLearnActivity.playClickSound(this.activity);
        this.activity.stopTimer();

        // The test is strict: with passScore 7, a score of 7 stays on this level and 8 advances.
        if (this.activity.score > this.activity.passScore) {
            this.activity.startLevel(this.activity.level + 1, this.activity.table);
            this.dialog.dismiss();
        } else {
            Toast.makeText(this.activity, ""+ this.activity.getString(R.string.clear_level), Toast.LENGTH_SHORT).show();
        }
    }
}
