/*
 * Runnable that calls b() on SettingActivity's object from getVideoAd, cast to ph, when that
 * object's a() returns true. Otherwise it only writes a debug log line tagged TAG.
 */
package app.listener;

import android.util.Log;

import b.c.b.b.e.a.ph;

import com.fennolor.multiplication_table.ui.SettingActivity;

public class SettingInterstitialRunnable implements Runnable {
    public final SettingActivity activity;

    public SettingInterstitialRunnable(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (((ph) SettingActivity.getVideoAd(activity)).a()) {
            ((ph) SettingActivity.getVideoAd(activity)).b();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

    }
}
