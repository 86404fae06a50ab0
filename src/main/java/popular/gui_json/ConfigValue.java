package popular.gui_json;

/**
 * Tunable values from config/config_value.json; the defaults apply to a field the file leaves out,
 * and to all of them when the file is missing or unreadable.
 */
public class ConfigValue {
    /**
     * The defaults below stay in place only where the JSON leaves a field out.
     */
    public static ConfigValue instance;

    /** Coins for daily gift day 1..7. */
    public int[] dailyGiftRewards = {100, 200, 300, 400, 500, 600, 1000};
    /** Hourly gift coins and its cooldown in ms. */
    public int giftHourValue = 100;
    /**
     * 3600000 ms is one hour.
     */
    public long timeGiftHour = 3600000L;
    /** Levels to win before Endless mode unlocks. */
    public int levelUnlockEndless = 10;
    /** Items given for a rewarded video. */
    public int rewardItemVideo = 1;
    /** The 8 lucky spin wheel rewards, in wheel order. */
    public int[] spinRewardValues = {50, 100, 150, 200, 250, 300, 400, 500};
    /** Free spin cooldown in ms. */
    public long timeSpin = 4 * 3600000L;
    /** CLASSIC mode: seconds between bonus vibrating eggs, their bonus score and how long they vibrate. */
    public float timeVibrate = 10f;
    public int vibrateBonus = 50;
    public float vibrateDuration = 3f;
}
