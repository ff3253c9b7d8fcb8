/*
 * Main-menu button in a DualActivity dialog. It plays the click sound, clears gameOver and stops
 * the activity's running work. Then, unless the activity is paused, it calls c() on a ready
 * interstitialAd, or else starts MainActivity directly. The dialog is dismissed in every case.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.fennolor.multiplication_table.ui.DualActivity;
import com.fennolor.multiplication_table.ui.MainActivity;

public class DualMainMenuListener implements View.OnClickListener {

    public final DualActivity activity;
    public final AlertDialog dialog;

    public DualMainMenuListener(DualActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.playClickSound();
        this.activity.gameOver = false;
        this.activity.stopAll();
        // While paused, no navigation happens at all; only the dialog closes below.
        if (!activity.paused) {
            // Hiển thị quảng cáo (nếu có)
            if (activity.interstitialAd != null && activity.interstitialAd.a()) {
                activity.interstitialAd.a_5.c();
            }
            else {
                Intent intent = new Intent(this.activity, MainActivity.class);
                this.activity.startActivity(intent);
            }
        }

        dialog.dismiss();
    }
}
