/*
 * Robolectric tests that launch the whole game and drive the developer tooling on it: actors and
 * action trees built from JSON, a runtime UI rebuilt when its file is edited, debug keys, the
 * developer screens that call the ad, analytics and remote-config bridges, asset loading and
 * encrypted images, and config fallbacks. Many of the pieces under test live in static fields,
 * such as Util.isDevMode, Gdx.files and the Config singletons. reset restores these after each
 * test, and redirect records the original file system the first time it runs.
 */
package com.geda.eggshoot;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import ads.manager.AdmobMediation;
import app.bridge.GameBridgeImpl;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import popular.gui_json.Config;
import popular.gui_json.ConfigAction;
import popular.gui_json.ConfigActor;
import popular.gui_json.ConfigValue;
import popular.gui_json.myaction.MyAction;
import popular.gui_json.myactor.MyActor;
import popular.gui_json.myactor.MyMapActor;
import popular.gui_json.test.TestRunTimeUI;
import popular.other.CircleMask;
import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GParticle;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.Pref;
import ze.gamegdx.encrypt.EncryptUtil;
import ze.gamegdx.encrypt.loader.TextureByteLoader;
import ze.gamegdx.load.AssetNode;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.GUI;
import ze.gamegdx.util.Util;
import ze.gamelogic.ui.ChooseModeUI;
import ze.gamelogic.ui.LoadingUI;
import ze.gamelogic.ui.RoboPodTestUI;
import ze.gamelogic.ui.StartUI;
import ze.gamelogic.ui.TestUI;

@RunWith(RobolectricTestRunner.class)
public class DevToolsTest {
    /**
     * Holds the Gdx.files that was in place before the first redirect, so reset can put it back;
     * it stays null when no test redirected a file.
     */
    private Files assets;

    @After
    public void reset() {
        Util.isDevMode = false;
        if (assets != null) Gdx.files = assets;
        // Reloading the config drops any ConfigValue or ConfigAction a test replaced or fed broken
        // files to.
        Config.loadConfig();
    }

    @Test
    public void jsonBuilderMakesActorsAndRunsActionTrees() {
        Play play = Play.launch();
        // The JSON is written with single quotes; json() turns them into double quotes before
        // parsing.
        MyMapActor ui = json(MyActor.class, "{'transform':{'width':200,'height':100,'x':10,'y':20},"
                + "'group':{'childs':[{'name':'img','image':{'texture':'popup'},'transform':{'width':50,'height':40,'rotation':30}},"
                + "{'name':'txt','label':{'content':'Hi'}},"
                + "{'name':'btn','button':true,'image':{'texture':'btnBlank'},'transform':{'x':-60}}]}}").generateActor();
        GScreen.ui_layer.addActor(ui.root);
        // Position is checked at the centre (align 1), so the root's x and y from the JSON are its
        // centre point.
        assertEquals(10, ui.root.getX(1), 0.01f);
        assertEquals(20, ui.root.getY(1), 0.01f);
        assertEquals(3, ((Group) ui.root).getChildren().size);
        // The image has no x or y of its own, so it sits at the centre of its 200x100 parent:
        // (100, 50).
        assertEquals(100, ui.image("img").getX(1), 0.01f);
        assertEquals(50, ui.image("img").getY(1), 0.01f);
        assertEquals(50, ui.image("img").getWidth(), 0.01f);
        assertEquals(30, ui.image("img").getRotation(), 0.01f);
        assertSame(LoaderImp.getTexture("popup"), ui.image("img").getDrawable().getRegion().getTexture());
        assertEquals("Hi", ui.label("txt").getText().toString());
        // The button's x of -60 is taken from the parent's centre: 100 - 60 = 40.
        assertEquals(40, ui.actor("btn").getX(1), 0.01f);
        Actor btn = ui.actor("btn");
        // The button's centre is converted to stage coordinates so that the simulated touch lands
        // on it.
        Vector2 p = btn.localToStageCoordinates(new Vector2(btn.getWidth() / 2, btn.getHeight() / 2));
        play.touch(MotionEvent.ACTION_DOWN, p.x, p.y);
        play.frames(50);
        // While the press is held, the button's alpha drops to 0.7.
        assertEquals(0.7f, btn.getColor().a, 0.01f);
        play.touch(MotionEvent.ACTION_UP, p.x, p.y);

        boolean[] done = {false};
        // The action is a 0.2 s delay holding a 0.3 s moveBy, then a run of the "done" callback.
        // param_id 0 picks params row {30}, which puts x at 30 in place of the JSON's 1, while y
        // stays 40.
        MyAction action = json(MyAction.class, "{'type':'sequence','childs':[{'type':'delay','dur':0.2,"
                + "'childs':[{'type':'moveBy','x':1,'y':40,'dur':0.3,'param_id':0}]},{'type':'run','string':'done'}]}")
                .setParams(new Float[][] {{30f}}).setCallBacks(Map.of("done", () -> done[0] = true));
        Actor actor = new Actor();
        GScreen.ui_layer.addActor(actor);
        actor.addAction(action.generateAction());
        play.frames(300);
        // The first check comes before the sequence has ended and the second after it, so "done"
        // must turn true between them.
        assertFalse(done[0]);
        play.frames(400);
        assertTrue(done[0]);
        assertEquals(30, actor.getX(), 0.01f);
        assertEquals(40, actor.getY(), 0.01f);
        assertFalse(actor.hasActions());

        // Fresh ConfigAction and ConfigValue objects are loaded in place, while ConfigActor must
        // end up as a new object after loadConfig.
        ConfigAction.instance = new ConfigAction();
        ConfigActor oldActor = ConfigActor.instance;
        ConfigValue.instance = new ConfigValue();
        Config.loadConfig();
        assertEquals(MyAction.ActionType.fadeOut, ConfigAction.instance.defaultUIActionHide.type);
        assertNotSame(oldActor, ConfigActor.instance);
        assertEquals(3, ConfigValue.instance.levelUnlockEndless);
    }

    @Test
    public void testRunTimeUIOpensOnTAndRebuildsWhenItsFileChanges() {
        Play play = Play.launch();
        String text = Util.getFile("test/test_ui.json").readString();
        // The UI file is served from a writable copy so that the test can edit it while the game
        // runs.
        redirect("test/test_ui.json", text);
        Util.isDevMode = true;
        // With dev mode on, this key opens a TestRunTimeUI as the only child of the UI layer.
        key(play, 48);
        assertTrue(GScreen.ui_layer.getChildren().peek() instanceof TestRunTimeUI);
        assertEquals(1, GScreen.ui_layer.getChildren().size);
        assertNotNull(label(play, "Test UI"));
        assertNotNull(play.find(Image.class, i -> i.getWidth() == 420));

        // Editing the file is enough: within 50 frames the UI is rebuilt from the new text.
        Gdx.files.internal("test/test_ui.json").writeString(text.replace("Test UI", "Live UI"), false);
        play.frames(50);
        assertNull(label(play, "Test UI"));
        assertNotNull(label(play, "Live UI"));
    }

    @Test
    public void debugKeysRestartReloadAndClear() {
        Play play = Play.launch();
        Util.isDevMode = true;
        // Pref writes into the "gameData" shared preferences, so the key can be seen there
        // directly.
        SharedPreferences prefs = play.activity.getSharedPreferences("gameData", 0);
        Pref.putString("dev", "1");
        assertTrue(prefs.contains("dev"));
        key(play, 44);
        assertFalse(prefs.contains("dev"));
        assertEquals("PREF CLEAR!", notice());

        // The texture is unloaded first, so the reload key has to load it back.
        LoaderImp.instance.assetManager.unload("texture/popup.png");
        key(play, 40);
        assertTrue(LoaderImp.instance.assetManager.isLoaded("texture/popup.png"));
        assertEquals("RELOADED!", notice());

        // A blank ConfigValue shows that the next key reloads the config (3 unlock levels) as well
        // as replacing the mode choice with StartUI.
        ConfigValue.instance = new ConfigValue();
        assertTrue(GScreen.ui_layer.getChildren().peek() instanceof ChooseModeUI);
        key(play, 46);
        assertEquals(3, ConfigValue.instance.levelUnlockEndless);
        assertFalse(GScreen.ui_layer.getChildren().peek() instanceof ChooseModeUI);
        assertTrue(GScreen.ui_layer.getChildren().peek() instanceof StartUI);

        Object screen = GMain.instance.getScreen();
        // This key swaps in a new screen; the test then waits, within a bound, for that screen to
        // reach the mode choice again.
        key(play, 66);
        assertNotSame(screen, GMain.instance.getScreen());
        play.until(() -> play.find(ChooseModeUI.class) != null, 20000);
    }

    @Test
    public void developerScreensReachThePlatform() {
        Play play = Play.launch();
        new RoboPodTestUI().show();
        play.frames(500);
        ShadowLog.clear();
        // Each label on RoboPodTestUI calls one platform service, and the result is checked
        // through its log tag, the banner flag or the notice.
        play.tap(label(play, "full screen"));
        play.frames(100);
        assertTrue(logged("ZenAds AdmobMediation", " show"));
        play.tap(label(play, "video reward"));
        play.frames(100);
        assertTrue(logged("videoreward success", "true"));
        AdmobMediation ads = (AdmobMediation) play.activity.platform.adManager.adProvider;
        play.tap(label(play, "banner"));
        assertTrue(ads.bannersVisible);
        play.tap(label(play, "banner"));
        assertFalse(ads.bannersVisible);
        play.tap(label(play, "track event"));
        assertTrue(logged("FirebaseAnalytics", "level_start_0"));
        play.tap(label(play, "remote config"));
        assertEquals("testConfig: 0", notice());
        play.tap(label(play, "close"));
        play.frames(500);
        assertNull(play.find(RoboPodTestUI.class));

        // The loading popup stays on top for a while and then removes itself.
        LoadingUI.showLoading();
        play.frames(400);
        assertSame(LoadingUI.instance, GScreen.ui_layer.getChildren().peek());
        assertEquals("LOADING.", LoadingUI.instance.loading_label.getText().toString());
        play.frames(2000);
        assertNull(play.find(LoadingUI.class));

        new TestUI().show();
        play.frames(100);
        assertSame(TestUI.instance, GScreen.ui_layer.getChildren().peek());
    }

    @Test
    public void assetsLoadFromTheLogAndEncryptedImagesReadBack() throws Exception {
        Play play = Play.launch();
        // asset_log.txt maps each asset name to a node; the loader must know exactly those names
        // and have each url loaded.
        HashMap<String, AssetNode> log = Util.json.fromJson(HashMap.class, AssetNode.class,
                Util.getFile("assetdata/asset_log.txt").readString());
        assertEquals(log.keySet(), LoaderImp.instance.mapNodes.keySet());
        for (AssetNode node : log.values())
            assertTrue(node.url, LoaderImp.instance.assetManager.isLoaded(node.url));
        assertEquals(16, LoaderImp.getTextureRegion("particle_spark").getRegionWidth());
        assertSame(LoaderImp.getTexture("popup"), LoaderImp.getTextureRegion("popup").getTexture());
        ShadowLog.clear();
        // An unknown region name falls back to GUI.default_region and logs the name.
        assertSame(GUI.default_region, LoaderImp.getTextureRegion("nope"));
        assertTrue(logged("texture region not found", "nope"));

        byte[] plain = Util.getFile("texture/popup.png").readBytes();
        redirect("enc/popup.png", "");
        FileHandle file = Util.getFile("enc/popup.png");
        file.writeBytes(plain, false);
        EncryptUtil.encrypt(file);
        // Encrypting adds 3 bytes; the second call leaves the length unchanged.
        assertEquals(plain.length + 3, file.readBytes().length);
        EncryptUtil.encrypt(file);
        assertEquals(plain.length + 3, file.readBytes().length);
        TextureByteLoader loader = new TextureByteLoader(new InternalFileHandleResolver());
        loader.loadAsync(LoaderImp.instance.assetManager, "enc/popup.png", file, null);
        // loadAsync must recover the original bytes, and loadSync must build a texture as wide as
        // the plain one.
        assertArrayEquals(plain, loader.info.bytes);
        assertEquals(LoaderImp.getTexture("popup").getWidth(),
                loader.loadSync(LoaderImp.instance.assetManager, "enc/popup.png", file, null).getWidth());
    }

    @Test
    public void myActionParamsRandomsAndFallbacks() {
        Play.launch();
        // Every random range has equal ends, so each generated action draws the same values, and
        // both passes must reach (7, 11) after half a second.
        MyAction move = json(MyAction.class, "{'type':'moveBy','x':5,'y':1,'dur':1,'param_id':0,"
                + "'randoms':[[2,2],[3,3],[0.5,0.5]]}").setParams(new Float[][] {{null, 8f}});
        for (int i = 0; i < 2; i++) {
            Actor moved = new Actor();
            moved.addAction(move.generateAction());
            moved.act(0.5f);
            assertEquals(7, moved.getX(), 0.001f);
            assertEquals(11, moved.getY(), 0.001f);
        }
        // Row 4 does not exist in the params and the randoms are cleared, so the move is the
        // JSON's own (5, 1) over 1 s.
        move.param_id = 4;
        move.randoms = null;
        Actor moved = new Actor();
        moved.addAction(move.generateAction());
        moved.act(1);
        assertEquals(5, moved.getX(), 0.001f);
        assertEquals(1, moved.getY(), 0.001f);

        boolean[] made = {false};
        // The callback is reached only through the action of the actor that createActor makes, and
        // it is checked after two act steps on the holder.
        MyAction tree = json(MyAction.class, "{'type':'sequence','childs':[{'type':'createActor',"
                + "'actor':{'action':{'type':'run','string':'made'}}}]}").setCallBacks(Map.of("made", () -> made[0] = true));
        Group holder = new Group();
        holder.addAction(tree.generateAction());
        holder.act(0.1f);
        holder.act(0.1f);
        assertTrue(made[0]);

        // Unknown and null interpolation names both fall back to linear.
        assertSame(MyAction.getInterpolation("linear"), MyAction.getInterpolation("nope"));
        assertSame(MyAction.getInterpolation("linear"), MyAction.getInterpolation(null));

        ShadowLog.clear();
        MyAction none = new MyAction();
        none.type = null;
        // A null type still yields a SequenceAction and logs "type null".
        assertTrue(none.generateAction() instanceof SequenceAction);
        assertTrue(logged("Debug", "type null"));

        // A callback name with no entry in the map only logs under ActionDebug.
        MyAction run = json(MyAction.class, "{'type':'run','string':'missing'}").setCallBacks(new HashMap<>());
        Actor actor = new Actor();
        actor.addAction(run.generateAction());
        actor.act(0.1f);
        assertTrue(logged("ActionDebug", "missing"));

        // Asking for an unknown child name returns null and logs the name.
        assertNull(new MyActor().generateActor().actor("nope"));
        assertTrue(logged("Actor null", "nope"));
    }

    @Test
    public void helpersMeasureClipAndShowParticles() {
        Play.launch();
        Actor a = new Actor(), b = new Actor();
        b.setSize(10, 10);
        b.setPosition(30, 40, 1);
        // a sits at the origin and b's centre is (30, 40), so the distance is √(900 + 1600) = 50;
        // b itself is not moved.
        assertEquals(50, GActor.get(a).pos(b), 0.01f);
        assertEquals(30, b.getX(1), 0.01f);

        CircleMask mask = new CircleMask().setRadius(30);
        mask.setSize(100, 100);
        mask.setPosition(200, 300);
        GScreen.ui_layer.addActor(mask);
        // In the 100x100 mask, (70, 40) lies about 22 from the centre (50, 50), inside radius 30,
        // while (5, 5) lies about 64 away, outside it.
        assertSame(mask, mask.hit(70, 40, true));
        assertNull(mask.hit(5, 5, true));

        GParticle spark = (GParticle) GameBridgeImpl.instance.createParticle("manhtrung", 0, 0, 2, true, false, GScreen.ui_layer);
        // The particle is created hidden at scale 2 and becomes visible only through an action.
        assertFalse(spark.isVisible());
        assertEquals(2, spark.pe.getScale(), 0.001f);
        spark.addAction(Actions.delay(0.2f, Actions.show()));
        spark.act(0.3f);
        assertTrue(spark.isVisible());
    }

    @Test
    public void brokenConfigFallsBackAndRuntimeUIKeepsItsLastBuild() {
        Play play = Play.launch();
        redirect("config/config_value.json", "{broken");
        Config.loadConfig();
        // Both unparsable JSON and an empty file leave levelUnlockEndless at 10.
        assertEquals(10, ConfigValue.instance.levelUnlockEndless);
        Gdx.files.internal("config/config_value.json").writeString("", false);
        Config.loadConfig();
        assertEquals(10, ConfigValue.instance.levelUnlockEndless);

        String text = Util.getFile("test/test_ui.json").readString();
        redirect("test/test_ui.json", text);
        TestRunTimeUI ui = new TestRunTimeUI();
        // A file with no UIs does not replace what was shown; the last good build stays.
        Gdx.files.internal("test/test_ui.json").writeString("{\"uis\":{}}", false);
        play.frames(50);
        assertNotNull(label(play, "Test UI"));
        // With runtime_ui cleared, an edit to the file no longer rebuilds the UI.
        ui.runtime_ui = null;
        Gdx.files.internal("test/test_ui.json").writeString(text.replace("Test UI", "Live UI"), false);
        play.frames(50);
        assertNotNull(label(play, "Test UI"));
    }

    private static <T> T json(Class<T> type, String json) {
        // Parsing goes through the game bridge, so the same Json setup as the game is used.
        return GameBridgeImpl.instance.fromJson(json.replace('\'', '"'), type);
    }

    /** Serves the internal file at path from a writable local file holding text, as a developer edits it. */
    private void redirect(String path, String text) {
        // Only the first redirect records the original, so reset restores the real file system
        // even after several redirects.
        if (assets == null) assets = Gdx.files;
        Files base = Gdx.files;
        // The new Files wraps the current one, so earlier redirects keep working and only the one
        // path is served from local storage.
        Gdx.files = new Files(base.assets, base.localRoot) {
            @Override
            public FileHandle internal(String p) {
                return p.equals(path) ? local(p) : base.internal(p);
            }
        };
        Gdx.files.local(path).writeString(text, false);
    }

    private static void key(Play play, int key) {
        // The key event is then given 50 frames to be handled.
        Gdx.input.pressKey(key);
        play.frames(50);
    }

    private static Label label(Play play, String text) {
        return play.find(Label.class, l -> l.textEquals(text));
    }

    private static String notice() {
        // The top child of the notify layer is taken as the newest notice, and it must be a Label.
        return ((Label) GScreen.getNotifyLayer().getChildren().peek()).getText().toString();
    }

    private static boolean logged(String tag, String part) {
        // True when any log line under the tag contains the text.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(part));
    }
}
