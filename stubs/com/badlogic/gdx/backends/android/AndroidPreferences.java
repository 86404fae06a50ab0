// Stand-in for libGDX's Android Preferences (com.badlogic.gdx.backends.android): the current Activity's
// SharedPreferences of the given name; puts collect in an editor, flush() commits them.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.SharedPreferences;

import e.c.a.p;

public class AndroidPreferences implements p {
    private final String name;
    private final Context fallback;
    private SharedPreferences.Editor editor;

    public AndroidPreferences(String name, Context context) {
        this.name = name;
        this.fallback = context;
    }

    private SharedPreferences prefs() {
        Context c = AndroidApplication.current != null ? AndroidApplication.current : fallback;
        return c.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) editor = prefs().edit();
        return editor;
    }

    @Override
    public long a(String key, long def) {
        return prefs().getLong(key, def);
    }

    @Override
    public int b(String key, int def) {
        return prefs().getInt(key, def);
    }

    @Override
    public p c(String key, int value) {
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
    public p putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
        return this;
    }

    @Override
    public p putLong(String key, long value) {
        edit().putLong(key, value);
        return this;
    }

    @Override
    public p putString(String key, String value) {
        edit().putString(key, value);
        return this;
    }
}
