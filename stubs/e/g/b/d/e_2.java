// Stand-in for Google's User Messaging Platform FormError (obfuscated name e.g.b.d.e_2).
package e.g.b.d;

public class e_2 {
    private final int errorCode;
    private final String message;

    public e_2(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** getErrorCode(). */
    public int a() {
        return errorCode;
    }

    /** getMessage(). */
    public String b() {
        return message;
    }
}
