package app.listener;

import android.os.Bundle;

import b.c.b.b.a.b_2;
import b.c.b.b.a.d_2;

import com.fennolor.multiplication_table.ui.DualType;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

public class DualAdListener extends b_2 {
    public final DualType type;

    public DualAdListener(DualType type) {
        super();
        this.type = type;
    }

    @Override
    public void a() {
        // Each a() callback asks for the next ad, with "npa" = "1" under non-personalized consent.
        Bundle extras = new Bundle();
        if (ConsentInformation.getInstance(type).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
            extras.putString("npa", "1");
        }
        DualType.getInterstitialAd(type).a_5.a(new d_2.a_2().a(AdMobAdapter.class, extras).a().a);
    }
}
