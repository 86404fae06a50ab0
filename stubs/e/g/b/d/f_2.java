// Stand-in for Google's User Messaging Platform UserMessagingPlatform (obfuscated name e.g.b.d.f_2). Plain, no
// consent service: the info update succeeds at once (reported on the main Looper, as the SDK reports it), no
// consent form is required, and ads may be requested once an update has succeeded, in this session or an earlier
// one (kept in the app's preferences, as the SDK keeps it on the device).
package e.g.b.d;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class f_2 {

    /** getConsentInformation(context). */
    public static c_2 a(Context context) {
        return new ConsentInfo(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    /** loadAndShowConsentFormIfRequired(activity, listener): no form is required, so it reports dismissed at once. */
    public static void b(Activity activity, b_2.a listener) {
        listener.a(null);
    }

    private static final class ConsentInfo implements c_2 {
        private final SharedPreferences store;

        ConsentInfo(SharedPreferences store) {
            this.store = store;
        }

        @Override
        public void a(Activity activity, d_2 params, c_2.b_2 onSuccess, c_2.a onFailure) {
            new Handler(Looper.getMainLooper()).post(() -> {
                store.edit().putBoolean("canRequestAds", true).apply();
                onSuccess.a();
            });
        }

        @Override
        public boolean b() {
            return store.getBoolean("canRequestAds", false);
        }
    }
}
