package ze.gamelogic.other;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import popular.language.LanguageImp;
import popular.save.GameSetting;
import popular.save.SavingData;

import ze.gamegdx.load.LoaderImp;

/**
 * Static face of popular.language.LanguageImp: the table is LanguageImp's (from language.csv) and
 * the chosen language is the one saved in GameSetting.language.
 */
public class Language {
    /**
     * Read-only view of LanguageImp's table: key to one text per language.
     */
    public static Map<String, String[]> data = new AbstractMap<String, String[]>() {
        // Each lookup copies the current row, so the view follows LanguageImp's table as it is
        // now. An unknown key gives null.
        @Override
        public String[] get(Object key) {
            return toArray(table().get(key));
        }

        @Override
        public boolean containsKey(Object key) {
            return table().containsKey(key);
        }

        @Override
        public Set<Entry<String, String[]>> entrySet() {
            // Each call builds a new set of copied rows, so it costs one pass over the table.
            // Nothing written to it reaches LanguageImp.
            Set<Entry<String, String[]>> set = new LinkedHashSet<>();
            for (Map.Entry<String, Array<String>> e : table().entrySet())
                set.add(new SimpleImmutableEntry<>(e.getKey(), toArray(e.getValue())));
            return set;
        }
    };

    /**
     * Mirror of GameSetting.language, set when the settings load and on changeLanguage.
     */
    public static int cur_language = 0;

    /**
     * Images whose texture is a translated name (e.g. the flag under "LANGUAGE_FLAG"); labels are
     * kept by LanguageImp.
     */
    public static Map<Image, String> mapImages = new HashMap<>();

    static {
        // As in GameSettings: with no saved settings yet, cur_language stays 0 until load is
        // called.
        GameSetting s = GameSettings.setting();
        if (s != null) load(s);
    }

    public static void load(GameSetting s) {
        cur_language = s.language;
    }

    static Map<String, Array<String>> table() {
        return LanguageImp.instance.mapLanguages;
    }

    /**
     * A null row gives null, which keeps data.get's answer for unknown keys.
     */
    static String[] toArray(Array<String> row) {
        if (row == null) return null;
        String[] arr = new String[row.size];
        for (int i = 0; i < row.size; i++) arr[i] = row.get(i);
        return arr;
    }

    /**
     * The text of key in the current language, or the key itself when the table has no such text.
     */
    public static String getConvertString(String key) {
        return getConvertString(key, cur_language);
    }

    public static String getConvertString(String key, int lang) {
        Array<String> row = table().get(key);
        // Both an unknown key and an index outside the row fall back to the key. For example, lang
        // 3 on a row of two texts returns the key.
        if (row == null || lang < 0 || lang >= row.size) return key;
        return row.get(lang);
    }

    /**
     * Translates the actor now and again on every language change: a label gets the text, an image
     * the texture named by the text.
     */
    public static void addActor(Actor actor, String key) {
        // Other actor types are ignored and get no translation.
        if (actor instanceof Label) {
            LanguageImp.instance.addLanguageLabel((Label) actor, key);
        } else if (actor instanceof Image) {
            // A second call for the same image replaces its key. The image is only dropped when a
            // language change finds it off-stage.
            mapImages.put((Image) actor, key);
            setImage((Image) actor, key);
        }
    }

    /**
     * Saves the choice through LanguageImp (which also re-translates its labels), then the images.
     */
    public static void changeLanguage(int index) {
        LanguageImp.instance.setLanguage(index);
        // This is read back from the saved setting rather than taken from index, so the mirror
        // matches whatever setLanguage stored.
        cur_language = SavingData.instance.gameSetting.language;
        // An explicit iterator lets entries be removed while looping.
        Iterator<Map.Entry<Image, String>> it = mapImages.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Image, String> e = it.next();
            // Images no longer on a stage are dropped, as LanguageImp does with labels.
            if (e.getKey().getStage() == null) {
                it.remove();
                continue;
            }
            setImage(e.getKey(), e.getValue());
        }
    }

    static void setImage(Image image, String key) {
        // Only the drawable changes; size and position stay as laid out.
        image.setDrawable(new TextureRegionDrawable(LoaderImp.getTextureRegion(getConvertString(key))));
    }
}
