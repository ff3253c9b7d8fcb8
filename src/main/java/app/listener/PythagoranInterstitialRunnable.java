/*
 * Shows the Pythagoran screen's interstitial through a_5.c() when the ad's a() returns true.
 * Otherwise it only logs that the ad has not loaded yet.
 */
package app.listener;

import android.util.Log;

import com.fennolor.multiplication_table.ui.PythagoranActivity;

public class PythagoranInterstitialRunnable implements Runnable {

    public final PythagoranActivity activity;

    @Override
    public void run() {
        // getInterstitialAd is called again for each use rather than stored in a local variable.
        if (PythagoranActivity.getInterstitialAd(activity).a()) {
            PythagoranActivity.getInterstitialAd(activity).a_5.c();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    public PythagoranInterstitialRunnable(PythagoranActivity activity) {
        this.activity = activity;
    }
}
