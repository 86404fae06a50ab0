// Stand-in for libGDX Preferences (obfuscated name e.c.a.p).
package e.c.a;

public interface p {
    /** getLong(key, def) */
    long a(String key, long def);

    /** getInteger(key, def) */
    int b(String key, int def);

    /** putInteger(key, value) */
    p c(String key, int value);

    void clear();

    boolean contains(String key);

    void flush();

    boolean getBoolean(String key, boolean def);

    String getString(String key, String def);

    p putBoolean(String key, boolean value);

    p putLong(String key, long value);

    p putString(String key, String value);
}
