/*
 * Runnable that calls b() on SingleLearnActivity's object from getVideoAd, cast to ph, when that
 * object's a() returns true. Otherwise it only writes a debug log line tagged TAG.
 */
package app.listener;

import android.util.Log;

import b.c.b.b.e.a.ph;

import com.fennolor.multiplication_table.ui.SingleLearnActivity;

public class SingleLearnInterstitialRunnable implements Runnable {
    public final SingleLearnActivity activity;

    public SingleLearnInterstitialRunnable(SingleLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (((ph) SingleLearnActivity.getVideoAd(activity)).a()) {
            ((ph) SingleLearnActivity.getVideoAd(activity)).b();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
