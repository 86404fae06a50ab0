// Stand-in for libGDX's Android Preferences (com.badlogic.gdx.backends.android): the current Activity's
// SharedPreferences of the given name; puts collect in an editor, flush() commits them.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

public class AndroidPreferences implements Preferences {
    private final String name;
    private final Context fallback;
    private SharedPreferences.Editor editor;

    public AndroidPreferences(String name, Context context) {
        this.name = name;
        this.fallback = context;
    }

    /**
     * Unlike libGDX, whose AndroidPreferences wraps one SharedPreferences passed to its
     * constructor, this stub looks the store up by name on every call, from
     * AndroidApplication.current when set and otherwise from the context given at construction.
     */
    private SharedPreferences prefs() {
        Context c = AndroidApplication.current != null ? AndroidApplication.current : fallback;
        return c.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) editor = prefs().edit();
        return editor;
    }

    @Override
    public long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    @Override
    public int getInteger(String key, int def) {
        return prefs().getInt(key, def);
    }

    @Override
    public Preferences putInteger(String key, int value) {
        edit().putInt(key, value);
        return this;
    }

    @Override
    public void clear() {
        edit().clear();
    }

    @Override
    public boolean contains(String key) {
        return prefs().contains(key);
    }

    @Override
    public void flush() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    @Override
    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    @Override
    public Preferences putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
        return this;
    }

    @Override
    public Preferences putLong(String key, long value) {
        edit().putLong(key, value);
        return this;
    }

    @Override
    public Preferences putString(String key, String value) {
        edit().putString(key, value);
        return this;
    }
}
