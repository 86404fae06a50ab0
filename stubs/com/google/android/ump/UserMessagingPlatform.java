// Stand-in for Google's User Messaging Platform UserMessagingPlatform. Plain, no consent service: the info update
// succeeds at once (reported on the main Looper, as the SDK reports it), no consent form is required, and ads may
// be requested once an update has succeeded, in this session or an earlier one (kept in the app's preferences, as
// the SDK keeps it on the device).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInfo(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    /** No form is required, so it reports dismissed at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    private static final class ConsentInfo implements ConsentInformation {
        private final SharedPreferences store;

        ConsentInfo(SharedPreferences store) {
            this.store = store;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess, ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // The params are ignored, so under-age tagging never changes the outcome here,
                // unlike the SDK.
                store.edit().putBoolean("canRequestAds", true).apply();
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            return store.getBoolean("canRequestAds", false);
        }
    }
}
