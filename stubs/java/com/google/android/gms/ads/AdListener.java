// Stand-in for Google Mobile Ads (play-services-ads, not served here): ad event callbacks, empty by default.
package com.google.android.gms.ads;

/**
 * Only onAdFailedToLoad is ever called by the stand-ins.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
