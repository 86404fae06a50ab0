// Stand-in for libGDX Preferences.
package com.badlogic.gdx;

/**
 * Lacks libGDX methods such as remove and putFloat.
 */
public interface Preferences {
    long getLong(String key, long def);

    int getInteger(String key, int def);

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
