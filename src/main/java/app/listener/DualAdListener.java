package app.listener;

import b.c.b.b.a.b_2;
import b.c.b.b.a.d_2;

import com.fennolor.multiplication_table.ui.DualType;

public class DualAdListener extends b_2 {
    public final DualType type;

    public DualAdListener(DualType type) {
        super();
        this.type = type;
    }

    @Override
    public void a() {
        // Each a() callback passes a new d_2.a_2().a().a to a_5.a.
        DualType.getInterstitialAd(type).a_5.a(new d_2.a_2().a().a);
    }
}
