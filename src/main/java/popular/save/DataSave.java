package popular.save;

import ze.gamegdx.core.Pref;
import ze.gamegdx.util.Debug;
import ze.gamegdx.util.Util;
import ze.gamelogic.other.GameSettings;
import ze.gamelogic.other.Language;

/**
 * Base of the saved data objects: each is stored as JSON in Pref under its own key.
 */
public class DataSave {
    /**
     * Pref key this object was loaded from and saves to; transient, so it is not written out.
     */
    public transient String key;

    /**
     * Reads the JSON saved under key; when there is none, or it cannot be read, defaultValue is
     * used instead. Either way the result remembers the key for save().
     */
    public static <T extends DataSave> T getNewOrFromData(String key, Class<T> type, T defaultValue) {
        T data = null;
        // A missing key reads as "", which is treated the same as no save.
        String json = Pref.getString(key, "");
        if (json != null && !json.isEmpty()) {
            try {
                data = Util.fromJson(json, type);
            } catch (Exception e) {
                Debug.Log("DataSave unreadable " + key, e);
            }
        }
        // defaultValue must not be null, or the next line throws. It is returned as is, so saving
        // later changes what it holds.
        if (data == null) data = defaultValue;
        data.key = key;
        // The static settings faces start from the loaded values.
        if (data instanceof GameSetting) {
            // These run for saved and default settings alike, so the static faces always match
            // what is returned.
            GameSettings.load((GameSetting) data);
            Language.load((GameSetting) data);
        }
        return data;
    }

    public void save() {
        // Objects that did not come from getNewOrFromData have no key and are never written.
        if (key == null) return;
        Pref.putString(key, Util.toJson(this));
    }
}
