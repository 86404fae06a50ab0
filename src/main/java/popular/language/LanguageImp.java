/*
 * Loads a tab-separated translation table keyed by source text and keeps registered labels in step
 * with the chosen language index. addLanguageLabel records a label with its key and sets its text
 * at once, while setLanguage wraps the index, saves it, and rewrites every label still on a stage.
 */
package popular.language;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import popular.save.SavingData;

import ze.gamegdx.load.LoaderImp;

public class LanguageImp implements ILanguage {
    /**
     * Built during class initialisation; the constructor overwrites it, so the most recently
     * constructed instance wins.
     */
    public static LanguageImp instance = new LanguageImp();
    public static Map<Label, String> mapLabels = new HashMap<>();

    public Map<String, Array<String>> mapLanguages = new HashMap<>();
    public int count_lang;

    public LanguageImp(){
        instance = this;
        loadLanguages();
    }

    public void addLanguageLabel(Label label, String text){
        // The map is static and shared across instances; registering the same label again replaces
        // its key.
        mapLabels.put(label, text);
        setLanguageLabel(label, text);
    }

    public void loadLanguages() {
        String data = LoaderImp.getTextData("language.csv");
        String[] datas = data.split("\n");
        // Starts at 1 to skip the header row; column 0 of each row is the key and the rest are
        // translations, so "Play\tPlay\tJouer" maps Play to two entries.
        for (int i = 1; i < datas.length; i++) {
            String[] subDatas = datas[i].split("\t");

            Array<String> translations = new Array<>();
            for (int j = 1; j < subDatas.length; j++) {
                translations.add(subDatas[j]);
            }
            if(translations.size > 0){
                mapLanguages.put(subDatas[0], translations);
                // Taken from the last row that has translations, so every row is assumed to have
                // the same column count.
                count_lang = translations.size;
            }
        }
    }

    public void nextLanguage(){
        setLanguage(SavingData.instance.gameSetting.language + 1);
    }

    public void setLanguage(int language){
        // Wraps the index, e.g. 2 with count_lang 2 becomes 0; with no rows loaded count_lang is 0
        // and this throws ArithmeticException.
        int id = language % count_lang;
        SavingData.instance.gameSetting.language(id);
        Iterator<Map.Entry<Label, String>> iterator = mapLabels.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Label, String> e = iterator.next();
            Label label = e.getKey();
            // Labels removed from the stage are dropped here, so the static map stops holding
            // them.
            if (label.getStage() == null) {
                iterator.remove();
                continue;
            }
            setLanguageLabel(label, e.getValue());
        }
    }

    public void setLanguageLabel(Label label, String text) {
        // Keys with no row leave the label text unchanged.
        Array<String> translations = mapLanguages.get(text);
        if (translations != null)
            label.setText(translations.get(SavingData.instance.gameSetting.language));
    }
}
