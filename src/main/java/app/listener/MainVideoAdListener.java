/*
 * Listens to the main screen's rewarded video ad. Every callback except s() is empty. s() loads a
 * new ad for the unit ID in R.string.video into the same object that MainInterstitialRunnable
 * shows from.
 */
package app.listener;

import b.c.b.b.a.d_2;
import b.c.b.b.e.a.mh;
import b.c.b.b.e.a.ph;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.ui.MainActivity;

public class MainVideoAdListener implements b.c.b.b.a.h.c {

    public final MainActivity activity;

    public MainVideoAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a(mh item) {

    }

    @Override
    public void k() {

    }

    @Override
    public void l() {

    }

    @Override
    public void o() {

    }

    @Override
    public void s() {
        b.c.b.b.a.h.b_2 rewardedVideoAd = MainActivity.getVideoAd(activity);
        String adUnitID = activity.getResources().getString(R.string.video);
        // The request comes from the builder with no options set; it is passed, together with the
        // unit ID string, to the ad object's a().
        d_2 adRequest = new d_2.a_2().a();
        ((ph) rewardedVideoAd).a(adUnitID, adRequest);
    }

    @Override
    public void t() {

    }

    @Override
    public void u() {

    }
}
