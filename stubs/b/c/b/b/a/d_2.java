// Stand-in for the ad SDK's ad request (obfuscated name d_2), built by d_2.a_2.
package b.c.b.b.a;

import android.os.Bundle;

public class d_2 {

    // The network extras of the request, one bundle per adapter class name.
    public final Bundle a;

    private d_2(Bundle extras) {
        this.a = extras;
    }

    public static class a_2 {

        private final Bundle extras = new Bundle();

        public a_2 a(Class<?> adapter, Bundle networkExtras) {
            extras.putBundle(adapter.getName(), networkExtras);
            return this;
        }

        public d_2 a() {
            return new d_2(new Bundle(extras));
        }
    }
}
