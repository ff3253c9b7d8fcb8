/*
 * Restart button in the quiz dialog. It plays the click sound and calls advanceQuestion. It then
 * recreates QuizActivity with no transition animation and dismisses the dialog.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.fennolor.multiplication_table.ui.QuizActivity;

public class QuizRestartDialogListener implements View.OnClickListener {
    public final QuizActivity activity;
    public final AlertDialog dialog;

    public QuizRestartDialogListener(QuizActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.playClickSound();
        activity.advanceQuestion();
        activity.recreate();
        activity.overridePendingTransition(0, 0);
        dialog.dismiss();
    }
}
