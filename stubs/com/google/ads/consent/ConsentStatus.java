// Stand-in for the consent SDK's ConsentStatus.
package com.google.ads.consent;

public enum ConsentStatus {
    /**
     * The consent SDK also has PERSONALIZED; this stub lacks it.
     */
    NON_PERSONALIZED,
    UNKNOWN
}
