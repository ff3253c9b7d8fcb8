// Stand-in for the ad SDK's rewarded video ad (obfuscated name ph): a load makes it ready, showing it closes it at once.
package b.c.b.b.e.a;

import b.c.b.b.a.d_2;
import b.c.b.b.a.h.b_2;
import b.c.b.b.a.h.c;

public class ph implements b_2 {

    private c listener;
    private boolean ready;

    public void a(String adUnitId, d_2 request) {
        ready = true;
    }

    public void a(c listener) {
        this.listener = listener;
    }

    public boolean a() {
        return ready;
    }

    public void b() {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            listener.s();
        }
    }
}
