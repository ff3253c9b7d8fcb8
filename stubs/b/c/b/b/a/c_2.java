// Stand-in for the ad SDK's native ad loader (obfuscated name c_2): a load hands one native ad to its listener at once.
package b.c.b.b.a;

import android.content.Context;

import b.c.b.b.a.b.j;
import b.c.b.b.e.a.wb;

public class c_2 {

    private final wb listener;

    public c_2(Context context, wb listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        listener.a(new j());
    }
}
