// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

/**
 * Receives an interstitial's events. Does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
