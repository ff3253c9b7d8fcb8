package app.listener;

import common.util.GameUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.fennolor.multiplication_table.ui.SettingActivity;

public class SettingSoundToggleListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingSoundToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.playClickSound();
        // Toggles isSound in MyPref, writing false when GameUtils.isSoundEnabled returns true and true otherwise.
        // apply() saves asynchronously, and the sound button is refreshed afterwards.
        SharedPreferences.Editor editor = GameUtils.isSoundEnabled(this.activity.getApplicationContext())
                ? activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("isSound", false)
                : activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("isSound", true);
        editor.apply();
        this.activity.updateSoundButton();
    }
}
