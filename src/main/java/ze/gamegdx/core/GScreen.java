package ze.gamegdx.core;

import e.c.a.a0.x0.b_2;
import e.c.a.i_2;
import e.c.a.q;
import e.c.a.v.s.a;
import e.c.a.v.s.k_2;
import e.c.a.z.a.e_2;
import e.c.a.z.a.h_2;

import popular.dailygift.DailyGiftImp;
import popular.gui_json.Config;
import popular.luckyspin.LuckySpinImp;
import popular.save.SavingData;

import ze.GMain;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.ILoader;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.load.LoadingAssetUI;
import ze.gamegdx.util.Util;
import ze.gamelogic.level.ListLevel;
import ze.gamelogic.mvc.view.MyGroupView;
import ze.gamelogic.remote.LevelRemote;
import ze.gamelogic.ui.DailyGiftUI;
import ze.gamelogic.ui.LuckySpinUI;
import ze.gamelogic.ui.StartUI;

public class GScreen implements q {

    public static e_2 bg_layer;
    public static e_2 sprite_layer;
    public static e_2 ui_layer;
    public static e_2 notify_layer;
    public static e_2 adfly_layer;

    //usage
    public static h_2 stage;
    public a batch;

    //game settings
    public static float time_scale = 1f;

    //init stage
    public void initStage() {
        batch = new k_2();
        // The viewport keeps the GMain.WIDTH by GMain.HEIGHT virtual size regardless of window
        // size.
        stage = new h_2(new b_2(GMain.WIDTH, GMain.HEIGHT), batch);
        // Root transform is off, so the root's children draw without an extra matrix push.
        stage.i0().setTransform(false);
        stage.e0().a.l(0,0,0);
        // The stage receives input events, and the second call keeps the back key from reaching
        // the system.
        i_2.d.g(stage);
        i_2.d.b(true);
    }

    /**
     * Layers are added in back-to-front order, so later layers draw over and take touches before
     * earlier ones.
     */
    public void initLayer() {
        bg_layer = new MyGroupView();
        stage.R(bg_layer);

        sprite_layer = new MyGroupView();
        stage.R(sprite_layer);

        ui_layer = new MyGroupView();
        stage.R(ui_layer);

        notify_layer = new MyGroupView();
        stage.R(notify_layer);

        adfly_layer = new e_2();
        stage.R(adfly_layer);

    }

    @Override
    public void show() {
        //init
        initStage();
        initLayer();
        // Config must load before the loading UI, whose completion callback finishes the loader
        // and then starts the game.
        Config.loadConfig();
        //loading
        ILoader loadingSource = new LoaderImp();
        LoadingAssetUI loadingUI = new LoadingAssetUI(loadingSource,()-> {
            loadingSource.finish();
            loadGame();
        });
        loadingUI.show();
    }

    public void loadGame() {
        // Device save data loads first, before music, levels and the start screen that may read
        // it.
        new SavingData();//save thiết bị sẽ load trước
        // The gift and spin helpers hold parts of the session, so they are rebound to the one
        // just loaded.
        DailyGiftUI.dailyGift = new DailyGiftImp();
        LuckySpinUI.luckySpin = new LuckySpinImp();
        GSound.playMusic("bgmusic.mp3");
        ListLevel.loadListLevel();
        new LevelRemote();
        new StartUI().show();
    }

    @Override
    public void render(float deltaTime) {
        //Render: clear color and depth buffers
        i_2.h.o(16640);
        // time_scale multiplies every frame's delta, so 0.5 runs all actions at half speed.
        stage.P(time_scale * deltaTime);
        stage.Z();
        checkBackButton();
        if (Util.isDevMode) app.bridge.GameBridgeImpl.instance.checkDebugKeys();
    }

    private void checkBackButton() {
        // Key codes 4 and 111 are Back and Escape; only the topmost UI child is told, and only if
        // it is a UIGroup.
        if (i_2.d.i(4) || i_2.d.i(111)) {
            if (ui_layer.getChildren().c > 0) {
                e_2 top = (e_2) ui_layer.getChildren().peek();
                if (top instanceof UIGroup) {
                    ((UIGroup) top).onBackButton();
                }
            }
        }
    }

    @Override
    public void resize(int width, int height) {
        // Only the viewport is updated; stage size stays the virtual size.
        stage.k0().o(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        stage.dispose();
        batch.dispose();
        LoaderImp.instance.dispose();
        GMain.instance.getBgThreadHandler().dispose();
    }

    public static e_2 getAdflyLayer() {
        return adfly_layer;
    }

    public static e_2 getBGLayer() {
        return bg_layer;
    }

    public static e_2 getSpriteLayer() {
        return sprite_layer;
    }

    public static e_2 getUILayer() {
        return ui_layer;
    }

    public static e_2 getNotifyLayer() {
        return notify_layer;
    }

    public static float getStageHeight() {
        return stage.g0();
    }

    public static float getStageWidth() {
        return stage.l0();
    }

    public static h_2 getStage() {
        return stage;
    }

    //clear
    public static void clearSprite() {
        // Children are removed from the last index down so removal does not shift the ones still
        // to visit.
        for (int i = getSpriteLayer().getChildren().c - 1; i >= 0; i--) {
            getSpriteLayer().getChild(i).remove();
        }
    }

    public static void clearUI() {
        for (int i = getUILayer().getChildren().c - 1; i >= 0; i--) {
            getUILayer().getChild(i).remove();
        }
    }

}
