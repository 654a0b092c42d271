// Stand-in for Google Mobile Ads (play-services-ads, not served here): callbacks of a shown full screen ad.
package com.google.android.gms.ads;

/**
 * Never called by the stand-ins, since no full screen ad ever loads.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
