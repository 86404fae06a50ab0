// Stand-in for Google's User Messaging Platform ConsentRequestParameters (obfuscated name e.g.b.d.d_2) and its
// Builder (d_2.a). Plain value type.
package e.g.b.d;

public final class d_2 {
    public final boolean tagForUnderAgeOfConsent;

    private d_2(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    /** ConsentRequestParameters.Builder. */
    public static final class a {
        private boolean underAge;

        public a() {
        }

        /** setTagForUnderAgeOfConsent(boolean). */
        public a b(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        /** build(). */
        public d_2 a() {
            return new d_2(underAge);
        }
    }
}
