// Stand-in for the ad SDK's AdMob mediation adapter, the class that an ad request's network extras are keyed by.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
