// Stand-in for Google's User Messaging Platform ConsentForm (obfuscated name e.g.b.d.b_2); only its
// OnConsentFormDismissedListener (b_2.a) is used.
package e.g.b.d;

public interface b_2 {
    /** OnConsentFormDismissedListener: formError is null when all went well. */
    interface a {
        void a(e_2 formError);
    }
}
