// Stand-in for the consent SDK's ConsentInformation: no consent form runs here, so the status stays UNKNOWN.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {

    private static final ConsentInformation instance = new ConsentInformation();

    public static ConsentInformation getInstance(Context context) {
        return instance;
    }

    public ConsentStatus getConsentStatus() {
        // Fixed here; the consent SDK gives back the status it stored.
        return ConsentStatus.UNKNOWN;
    }
}
