/*
 * Reloads a UI from a JSON file while the game runs. It adds itself to the UI layer and builds the
 * actor registered under its own class name. On each frame it compares the file's text with the
 * text kept from the last successful build and rebuilds when they differ.
 */
package popular.gui_json.test;

import app.bridge.GameBridgeImpl;

import popular.gui_json.Config;
import popular.gui_json.ConfigActor;
import popular.gui_json.myactor.MyActor;
import popular.gui_json.myactor.MyMapActor;

import ze.gamelogic.mvc.view.MyGroupView;

public class TestRunTimeUI extends MyGroupView {
    public String runtime_ui = "";
    public String file_path = "test/test_ui.json";

    public TestRunTimeUI() {
        GameBridgeImpl.instance.addToUILayer(this);
        reload();
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (runtime_ui == null) {
            return;
        }
        if (checkUIChange()) {
            reload();
        }
    }

    public boolean checkUIChange() {
        return !runtime_ui.equals(GameBridgeImpl.instance.getFile(file_path).readString());
    }

    public void reload() {
        ConfigActor ca = Config.getConfig(file_path, ConfigActor.class, new ConfigActor());
        MyActor act = ca._getUIActor(this.getClass().getSimpleName());
        // runtime_ui changes only after a successful build, so a file missing this class's entry
        // is parsed again on every frame.
        if (act != null) {
            this.clearChildren();
            MyMapActor mapAct = act.generateActor();
            this.addActor(mapAct.root);
            runtime_ui = GameBridgeImpl.instance.getFile(file_path).readString();
        }
    }

}
