/*
 * Runnable that calls c() on the a_5 member of the object returned by DualType.getInterstitialAd,
 * but only when that object's a() returns true; otherwise it logs a debug line.
 */
package app.listener;

import android.util.Log;

import com.fennolor.multiplication_table.ui.DualType;

public class DualInterstitialRunnable implements Runnable {
    public final DualType type;

    public DualInterstitialRunnable(DualType type) {
        this.type = type;
    }

    @Override
    public void run() {
        if ((DualType.getInterstitialAd(type).a())) {
            DualType.getInterstitialAd(type).a_5.c();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
