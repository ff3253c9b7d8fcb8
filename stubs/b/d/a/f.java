// Stand-in for the press-animation library's entry point (obfuscated name f).
package b.d.a;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class f {
    /** The default easing. */
    public static final TimeInterpolator a = new AccelerateDecelerateInterpolator();

    /** Gives the press animation of these views. */
    public static g a(View... views) {
        return new g(views);
    }
}
