package ze.gamelogic.other;

import ze.GMain;
import ze.gamegdx.core.Pref;
import ze.gamegdx.util.Debug;

/**
 * Facebook Instant data hooks, run from GMain.startGame(). Both go through the platform's
 * FBInstant_* methods, which are no-ops on Android.
 */
public class FBData {
    /**
     * This must match the Pref key under which the session DataSave is stored.
     */
    public static String KEY_SESSION = "sessionData";

    /**
     * Pushes the saved session (the JSON DataSave keeps under "sessionData") to the platform's
     * stats store.
     */
    public static void syncData() {
        String json = Pref.getString(KEY_SESSION, "");
        // With no saved session there is nothing to push.
        if (json.isEmpty()) return;
        GMain.getPlatform().FBInstant_SetJsonStats(json, success -> Debug.Log("FBData.syncData", success));
    }

    /**
     * Asks for a home-screen shortcut when the platform says one can be created.
     */
    public static void askShortcut() {
        GMain.getPlatform().FBInstant_CanCreateShortCut(canCreate -> {
            // The answer may arrive later; a shortcut is created only when it is true.
            if (canCreate) GMain.getPlatform().FBInstant_CreateShortCut();
        });
    }
}
