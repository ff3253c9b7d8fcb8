// Stand-in for the ad SDK's interstitial ad (obfuscated name i_2): a load makes it ready, showing it closes it at once.
package b.c.b.b.a;

import android.content.Context;
import android.os.Bundle;

public class i_2 {

    // The ad proper, which the app loads and shows through this field.
    public final Ad a_5 = new Ad();

    private b_2 listener;
    private boolean ready;

    public i_2(Context context) {
    }

    // The ad unit id only addresses the ad server, which the stand-in has none of.
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return ready;
    }

    public class Ad {

        public void a(Bundle request) {
            ready = true;
        }

        public void c() {
            if (!ready) {
                return;
            }
            ready = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
