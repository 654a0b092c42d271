// Stand-in for Google Mobile Ads (play-services-ads, not served here): an ad error with code and message.
package com.google.android.gms.ads;

/**
 * Base of LoadAdError; also passed when a full screen ad fails to show.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + " Message: " + message + " }";
    }
}
