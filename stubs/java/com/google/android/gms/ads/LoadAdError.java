// Stand-in for Google Mobile Ads (play-services-ads, not served here): the error every stand-in load reports.
package com.google.android.gms.ads;

/**
 * The stand-ins always pass code 3 ("no fill").
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
