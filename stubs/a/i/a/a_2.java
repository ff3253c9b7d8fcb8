// Stand-in for the support library's activity helper (obfuscated name a_2).
package a.i.a;

import android.app.Activity;

public class a_2 {
    /** Closes the activity's task. */
    public static void a(Activity activity) {
        activity.finishAffinity();
    }
}
