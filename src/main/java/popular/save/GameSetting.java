/*
 * Persisted sound, music and language settings, where each setter stores its value, saves at once
 * and returns this so calls can chain.
 */
package popular.save;

public class GameSetting extends DataSave{
    public boolean isSound = true;
    public boolean isMusic = true;
    public int language = 0;

    /**
     * Every setter ends here, so gameSetting.sound(false).music(true) saves twice, once per
     * setter.
     */
    public GameSetting changeValue(){
        save();
        return this;
    }
    public GameSetting sound(boolean b) {
        isSound = b;
        return changeValue();
    }

    public GameSetting music(boolean b) {
        isMusic = b;
        return changeValue();
    }

    public GameSetting language(int lang) {
        language =lang;
        return changeValue();
    }
}
