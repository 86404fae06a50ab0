// Stand-in for Google's User Messaging Platform ConsentRequestParameters and its Builder. Plain value type.
package com.google.android.ump;

public final class ConsentRequestParameters {
    /**
     * Read here as a public field, whereas the UMP class exposes isTagForUnderAgeOfConsent()
     * instead.
     */
    public final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        private boolean underAge;

        public Builder() {
        }

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(underAge);
        }
    }
}
