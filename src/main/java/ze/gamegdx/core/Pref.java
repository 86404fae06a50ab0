/*
 * Reads and writes game data in the libGDX Preferences file named gameData, flushing after every
 * write so each change is saved at once. The Preferences object is fetched when the class first
 * loads, so Gdx.app must exist before any Pref member is touched.
 */
package ze.gamegdx.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Pref {
    public static String pref_name = "gameData";
    public static Preferences pref = Gdx.app.getPreferences(pref_name);

    public static void clear() {
        pref.clear();
        pref.flush();
    }

    public static void putString(String key,String pValue) {
        // Each put flushes right away, so a run of puts costs one disk write each.
        pref.putString(key,pValue);
        pref.flush();
    }

    public static void putLong(String key,long pValue) {
        pref.putLong(key,pValue);
        pref.flush();
    }

    public static void putBoolean(String key,boolean pValue) {
        pref.putBoolean(key,pValue);
        pref.flush();
    }

    public static void putInteger(String key,int i) {
        pref.putInteger(key,i);
        pref.flush();
    }

    public static String getString(String key,String def) {
        // The getters return def when the key has never been stored.
        return pref.getString(key,def);
    }

    public static long getLong(String key,long def) {
        return pref.getLong(key,def);
    }

    public static int getInteger(String key,int def) {
        return pref.getInteger(key,def);
    }

    public static boolean getBoolean(String key,boolean def) {
        return pref.getBoolean(key,def);
    }

    public static boolean contains(String key) {
        return pref.contains(key);
    }

}
