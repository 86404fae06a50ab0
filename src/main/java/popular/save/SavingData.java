/*
 * Loads the session, settings and option records at startup, each from its stored key or else a
 * fresh default, and exposes them through a static instance.
 */
package popular.save;

public class SavingData {
    public static SavingData instance;
    public SessionData sessionData;
    public GameSetting gameSetting;
    public GameOption gameOption;
    public SavingData(){
        instance = this;

        sessionData = DataSave.getNewOrFromData("sessionData",SessionData.class,new SessionData());
        // This must come before updateMission, because mission resets save through
        // SessionData.instance.
        SessionData.instance = sessionData;
        sessionData.updateMission();

        gameSetting = DataSave.getNewOrFromData("gameSetting",GameSetting.class,new GameSetting());

        gameOption = DataSave.getNewOrFromData("optionData",GameOption.class,new GameOption());
    }
}
