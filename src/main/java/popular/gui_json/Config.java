/*
 * Loads three JSON files into the static instance fields of ConfigAction, ConfigActor and
 * ConfigValue, once when the class initialises and again whenever loadConfig is called. getConfig
 * reads each file through the bridge. If reading or parsing throws or yields null, it returns the
 * freshly built default instead.
 */
package popular.gui_json;

import app.bridge.GameBridge;
import app.bridge.GameBridgeImpl;

public class Config
{

	public static void loadConfig() {
		ConfigAction.instance = getConfig("config/config_action.json", ConfigAction.class, new ConfigAction());
		ConfigActor.instance = getConfig("config/config_actor.json", ConfigActor.class, new ConfigActor());
		ConfigValue.instance = getConfig("config/config_value.json", ConfigValue.class, new ConfigValue());
	}

	static {
		loadConfig();
	}

	public static <T> T getConfig(String filename, Class<T> clss, T defaultValue) {
		T config = null;
		try {
			GameBridge bridge = GameBridgeImpl.instance;
			config = bridge.fromJson(bridge.getFile(filename).readString(), clss);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (config != null) {
			return config;
		}
		return defaultValue;
	}
}
