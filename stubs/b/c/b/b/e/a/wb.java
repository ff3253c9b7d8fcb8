// Stand-in for the ad SDK's native ad listener wrapper (obfuscated name wb): hands a loaded native ad to the app's j.a_2.
package b.c.b.b.e.a;

import b.c.b.b.a.b.j;

public class wb {

    private final j.a_2 listener;

    public wb(j.a_2 listener) {
        this.listener = listener;
    }

    public void a(j nativeAd) {
        listener.a(nativeAd);
    }
}
