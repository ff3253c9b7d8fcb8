// Stand-in for the ad SDK's helper members under the obfuscated name S: initialise, null check, log, rewarded video.
package a.r;

import android.content.Context;
import android.util.Log;

import b.c.b.b.a.h.b_2;
import b.c.b.b.e.a.Lha;
import b.c.b.b.e.a.ph;

import java.util.Map;
import java.util.WeakHashMap;

public class S {

    private static final String TAG = "Ads";

    private static final Map<Context, ph> videoAds = new WeakHashMap<>();

    public static void c(Context context, String appId) {
        Lha.b().a(context, appId, null);
    }

    public static void a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static b_2 e(Context context) {
        return videoAds.computeIfAbsent(context, key -> new ph());
    }
}
