// Stand-in for Google's User Messaging Platform ConsentInformation (obfuscated name e.g.b.d.c_2) with its update
// listeners (c_2.b_2 success, c_2.a failure).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    /** requestConsentInfoUpdate(activity, params, onSuccess, onFailure). */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    /** canRequestAds(). */
    boolean canRequestAds();

    /** OnConsentInfoUpdateSuccessListener. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** OnConsentInfoUpdateFailureListener. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
