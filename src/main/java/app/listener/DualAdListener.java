package app.listener;

import b.c.b.b.a.b_2;

import com.fennolor.multiplication_table.ui.DualType;

public class DualAdListener extends b_2 {
    public final DualType type;

    public DualAdListener(DualType type) {
        super();
        this.type = type;
    }

    @Override
    public void a() {
        // Each a() callback asks for the next ad with the screen's request, which carries
        // "npa" = "1" under non-personalized consent.
        DualType.getInterstitialAd(type).a_5.a(type.adRequest.a);
    }
}
