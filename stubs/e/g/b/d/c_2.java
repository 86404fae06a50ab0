// Stand-in for Google's User Messaging Platform ConsentInformation (obfuscated name e.g.b.d.c_2) with its update
// listeners (c_2.b_2 success, c_2.a failure).
package e.g.b.d;

import android.app.Activity;

public interface c_2 {
    /** requestConsentInfoUpdate(activity, params, onSuccess, onFailure). */
    void a(Activity activity, d_2 params, b_2 onSuccess, a onFailure);

    /** canRequestAds(). */
    boolean b();

    /** OnConsentInfoUpdateSuccessListener. */
    interface b_2 {
        void a();
    }

    /** OnConsentInfoUpdateFailureListener. */
    interface a {
        void a(e_2 formError);
    }
}
