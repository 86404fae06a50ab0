// Stand-in for Google's User Messaging Platform ConsentForm (obfuscated name e.g.b.d.b_2); only its
// OnConsentFormDismissedListener (b_2.a) is used.
package com.google.android.ump;

public interface ConsentForm {
    /** OnConsentFormDismissedListener: formError is null when all went well. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
