/*
 * When the callback's a() runs, this loads a new request into the Pythagoran screen's
 * interstitial. It passes a_5.a the inner field a of a request built with default options.
 */
package app.listener;

import b.c.b.b.a.d_2;
import b.c.b.b.a.i_2;

import com.fennolor.multiplication_table.ui.PythagoranActivity;

public class PythagoranAdDismissCallback extends b.c.b.b.a.b_2 {

    public final PythagoranActivity activity;

    @Override
    public void a() {
        i_2 interstitial = PythagoranActivity.getInterstitialAd(activity);
        d_2 adRequest = new d_2.a_2().a();
        interstitial.a_5.a(adRequest.a);
    }

    public PythagoranAdDismissCallback(PythagoranActivity activity) {
        this.activity = activity;
    }
}
