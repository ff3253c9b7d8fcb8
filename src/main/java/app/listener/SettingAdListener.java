/*
 * Implements b.c.b.b.a.h.c for SettingActivity, and only s() does work. It calls a on the object
 * from getVideoAd, cast to ph, passing the R.string.video text and the result of a() on a new
 * d_2.a_2. Every other callback has an empty body.
 */
package app.listener;

import b.c.b.b.a.d_2;
import b.c.b.b.e.a.mh;
import b.c.b.b.e.a.ph;

import com.fennolor.multiplication_table.R;
import com.fennolor.multiplication_table.ui.SettingActivity;

public class SettingAdListener implements b.c.b.b.a.h.c {
    public final SettingActivity activity;

    public SettingAdListener(SettingActivity activity) {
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

    /**
     * Each s() call repeats this request, with a freshly built d_2.a_2 result each time.
     */
    @Override
    public void s() {
        ((ph) SettingActivity.getVideoAd(this.activity))
                .a(
                        this.activity.getResources().getString(R.string.video),
                        new d_2.a_2().a()
        );
    }

    @Override
    public void t() {

    }

    @Override
    public void u() {

    }
}
