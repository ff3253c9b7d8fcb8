/*
 * Exit button in the quiz dialog. It plays the click sound and calls advanceQuestion. Then, unless
 * the quiz is paused, it calls c() on a ready interstitialAd, or else starts LearnTableActivity
 * directly. The dialog is dismissed either way.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.fennolor.multiplication_table.ui.LearnTableActivity;
import com.fennolor.multiplication_table.ui.QuizActivity;

public class QuizExitDialogListener implements View.OnClickListener {

    public final QuizActivity activity;
    public final AlertDialog dialog;

    public QuizExitDialogListener(QuizActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.playClickSound();
        // advanceQuestion runs before any navigation, so it acts on the quiz state as it stands at
        // the click.
        this.activity.advanceQuestion();

        // When paused, the screen stays where it is and only the dialog closes.
        if (!activity.paused) {
            // Hiển thị quảng cáo (nếu có)
            if (activity.interstitialAd != null && activity.interstitialAd.a()) {
                activity.interstitialAd.a_5.c();
            }
            else {
                Intent intent = new Intent(this.activity, LearnTableActivity.class);
                this.activity.startActivity(intent);
            }
        }

        this.dialog.dismiss();
    }
}
