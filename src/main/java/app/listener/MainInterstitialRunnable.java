/*
 * Shows the main screen's video ad by calling ph.b() when that ad's a() returns true. Otherwise it
 * only writes a debug log line saying the interstitial has not loaded yet.
 */
package app.listener;

import android.util.Log;

import b.c.b.b.e.a.ph;

import com.fennolor.multiplication_table.ui.MainActivity;

public class MainInterstitialRunnable implements Runnable {

    public final MainActivity activity;

    public MainInterstitialRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (((ph) MainActivity.getVideoAd(activity)).a()) {
            ((ph) MainActivity.getVideoAd(activity)).b();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
