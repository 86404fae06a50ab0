package popular.gui_json;

import java.util.HashMap;

import popular.gui_json.myactor.MyActor;

/**
 * UI descriptions from config/config_actor.json (and test/test_ui.json), by UI class name:
 * {"uis":{"TestRunTimeUI":{...MyActor...}}}.
 */
public class ConfigActor {
    public static ConfigActor instance;

    public HashMap<String, MyActor> uis = new HashMap<>();

    /**
     * The MyActor described for the UI of that class name, or null.
     */
    public MyActor _getUIActor(String uiName) {
        // A null map counts as empty, so every lookup then gives null.
        return uis == null ? null : uis.get(uiName);
    }
}
