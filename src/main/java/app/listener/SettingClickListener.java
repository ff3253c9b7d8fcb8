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
        // Handles the option field as it is at click time, after the click sound.
        this.activity.playClickSound();
        // Xử lý tùy chọn tại đây
        SettingActivity.handleOption(this.activity.option);
    }
}
