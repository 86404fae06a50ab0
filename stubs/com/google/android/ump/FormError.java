// Stand-in for Google's User Messaging Platform FormError (obfuscated name e.g.b.d.e_2).
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** getErrorCode(). */
    public int getErrorCode() {
        return errorCode;
    }

    /** getMessage(). */
    public String getMessage() {
        return message;
    }
}
