// Stand-in for Google User Messaging Platform (not served here): the consent update succeeds, no form is
// required and ads may be requested, unless a test has the user decline.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Both answers are posted to the main looper, so they come later, as with the real SDK.
 */
public class UserMessagingPlatform {

    /** The user's consent; only a test sets it to false, as a user who declines. */
    public static boolean consentGiven = true;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener successListener,
                                                 OnConsentInfoUpdateFailureListener failureListener) {
                // Always succeeds and ignores params; the real SDK can report failure through
                // failureListener.
                new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
            }

            @Override
            public boolean canRequestAds() {
                return consentGiven;
            }
        };
    }

    /**
     * No form is required, so the listener is told the form was dismissed without an error.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
