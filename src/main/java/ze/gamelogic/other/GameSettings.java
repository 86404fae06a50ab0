package ze.gamelogic.other;

import popular.save.GameSetting;
import popular.save.SavingData;

/**
 * Static face of popular.save.GameSetting for GSound and OptionUI. The flags mirror the saved
 * GameSetting (set when it loads) and the toggles save through it.
 */
public class GameSettings {
    public static boolean isSound = true;
    public static boolean isMusic = true;

    static {
        // The saved settings may not exist yet when this class first loads. Both flags then stay
        // on until load is called.
        GameSetting s = setting();
        if (s != null) load(s);
    }

    public static void load(GameSetting s) {
        isSound = s.isSound;
        isMusic = s.isMusic;
    }

    /**
     * The saved settings, or null before SavingData has loaded them.
     */
    public static GameSetting setting() {
        return SavingData.instance == null ? null : SavingData.instance.gameSetting;
    }

    public static void changeSound() {
        // The flag flips even without saved settings. The change then lasts only until the next
        // load.
        isSound = !isSound;
        GameSetting s = setting();
        if (s != null) s.sound(isSound);
    }

    public static void changeMusic() {
        isMusic = !isMusic;
        GameSetting s = setting();
        if (s != null) s.music(isMusic);
    }
}
