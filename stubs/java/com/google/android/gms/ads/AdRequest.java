// Stand-in for Google Mobile Ads (play-services-ads, not served here): an empty ad request.
package com.google.android.gms.ads;

/**
 * Carries nothing; every load that takes one answers "no fill".
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
