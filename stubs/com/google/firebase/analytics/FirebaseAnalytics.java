// Stand-in for Firebase Analytics' FirebaseAnalytics: no analytics service; each event is written to the Android
// log (tag "FirebaseAnalytics") and nothing else is kept.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    public static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Unlike Firebase, names go unchecked and invalid events still log.
     */
    public void logEvent(String name, Bundle params) {
        StringBuilder sb = new StringBuilder("Logging event: name=").append(name).append(", params={");
        if (params != null) {
            String sep = "";
            for (String key : params.keySet()) {
                sb.append(sep).append(key).append('=').append(params.get(key));
                sep = ", ";
            }
        }
        Log.i(TAG, sb.append('}').toString());
    }
}
