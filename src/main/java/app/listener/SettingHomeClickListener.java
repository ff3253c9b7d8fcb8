/*
 * Home button on SettingActivity: plays the click sound, then calls goHome on the activity.
 */
package app.listener;

import android.view.View;

import com.fennolor.multiplication_table.ui.SettingActivity;

public class SettingHomeClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingHomeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playClickSound();
        activity.goHome();
    }
}
