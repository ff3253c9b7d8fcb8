// Stand-in for the support library's context helper (obfuscated name a_2).
package a.i.b;

import android.content.Context;

public class a_2 {
    /** The colour of a colour resource. */
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
