// Stand-in for the ad SDK's client entry point (obfuscated name Ega): Ega.a.c makes native ad loader builders.
package b.c.b.b.e.a;

import android.content.Context;

public class Ega {

    public static final Ega a = new Ega();

    public final Builders c = new Builders();

    public static class Builders {

        public Lga a(Context context, String adUnitId, re adapterCreator) {
            return new Lga();
        }
    }
}
