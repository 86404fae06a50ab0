// Stand-in for Google Mobile Ads MobileAds: initialization completes on the main Looper. No ad service: loads fill
// as a test ad unit does, unless a test sets failLoads, which makes every later load report a LoadAdError.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Set by a test's own call: loads requested while it is true report "No fill." instead of filling. */
    public static boolean failLoads = false;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    /** Runs on the main Looper, where the SDK reports to the app. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Reports a load on the main Looper: onLoaded when it fills, onFailed with a LoadAdError when failLoads is set. */
    static void finishLoad(Runnable onLoaded, java.util.function.Consumer<LoadAdError> onFailed) {
        boolean fail = failLoads;
        post(() -> {
            if (fail) onFailed.accept(new LoadAdError(3, "No fill."));
            else onLoaded.run();
        });
    }
}
