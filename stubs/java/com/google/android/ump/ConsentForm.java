// Stand-in for Google User Messaging Platform (not served here): only the dismissed listener of the consent form.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
