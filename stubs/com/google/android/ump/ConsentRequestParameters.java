// Stand-in for Google's User Messaging Platform ConsentRequestParameters (obfuscated name e.g.b.d.d_2) and its
// Builder (d_2.a). Plain value type.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    /** ConsentRequestParameters.Builder. */
    public static final class Builder {
        private boolean underAge;

        public Builder() {
        }

        /** setTagForUnderAgeOfConsent(boolean). */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        /** build(). */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(underAge);
        }
    }
}
