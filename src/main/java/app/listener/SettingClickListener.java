package app.listener;

import android.view.View;

import com.fennolor.multiplication_table.ui.SettingActivity;

public class SettingClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sends the feedback from the screen field as it is at click time, after the click sound.
        this.activity.playClickSound();
        // Xử lý tùy chọn tại đây
        SettingActivity.sendFeedback(this.activity.activity);
    }
}
