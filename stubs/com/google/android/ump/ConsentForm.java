// Stand-in for Google's User Messaging Platform ConsentForm; only its OnConsentFormDismissedListener is used.
package com.google.android.ump;

public interface ConsentForm {
    /** OnConsentFormDismissedListener: formError is null when all went well. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
