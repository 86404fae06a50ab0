// Stand-in for libGDX Preferences (obfuscated name e.c.a.p).
package com.badlogic.gdx;

public interface Preferences {
    /** getLong(key, def) */
    long getLong(String key, long def);

    /** getInteger(key, def) */
    int getInteger(String key, int def);

    /** putInteger(key, value) */
    Preferences putInteger(String key, int value);

    void clear();

    boolean contains(String key);

    void flush();

    boolean getBoolean(String key, boolean def);

    String getString(String key, String def);

    Preferences putBoolean(String key, boolean value);

    Preferences putLong(String key, long value);

    Preferences putString(String key, String value);
}
