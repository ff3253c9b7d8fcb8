// Stand-in for the ad SDK's initialiser (obfuscated name Lha): initialises once and hands the listener its status.
package b.c.b.b.e.a;

import android.content.Context;

import b.c.b.b.a.e.b_2;
import b.c.b.b.a.e.c;

public class Lha {

    private static final Lha instance = new Lha();

    // Set once the SDK is initialised.
    private b_2 status;

    public static Lha b() {
        return instance;
    }

    public void a(Context context, String appId, c listener) {
        if (status == null) {
            status = new b_2();
        }
        if (listener != null) {
            listener.a(status);
        }
    }
}
