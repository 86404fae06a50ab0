/*
 * Root screen: builds one stage with a stretch viewport and stacks five layer groups on it. It
 * then shows a loading UI whose callback runs loadGame to set up saves, the gift and spin helpers,
 * music, levels and the start screen. The stage and layers are static so any code can reach them
 * through the getters, and they stay null until show has run. Each frame scales delta by
 * time_scale, acts and draws the stage, then routes the back key to the top UI group.
 */
package ze.gamegdx.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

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

public class GScreen implements Screen {

    /**
     * Layers are added to the stage in declaration order, so later layers draw above earlier ones
     * and are hit-tested for input first.
     */
    public static Group bg_layer;
    public static Group sprite_layer;
    public static Group ui_layer;
    public static Group notify_layer;
    public static Group adfly_layer;

    //usage
    public static Stage stage;
    public Batch batch;

    //game settings
    public static float time_scale = 1f;

    //init stage
    public void initStage() {
        batch = new PolygonSpriteBatch();
        stage = new Stage(new StretchViewport(GMain.WIDTH, GMain.HEIGHT), batch);
        // With transform off, the root draws without pushing its own transform matrix, so the root
        // group must not be rotated or scaled.
        stage.getRoot().setTransform(false);
        // Centres the camera on the origin, so stage coordinate (0,0) is drawn at the middle of
        // the screen rather than the lower-left corner.
        stage.getCamera().position.set(0,0,0);
        Gdx.input.setInputProcessor(stage);
        // Catching the back key keeps the platform from acting on it, so checkBackButton can hand
        // it to the UI.
        Gdx.input.setCatchBackKey(true);
    }

    public void initLayer() {
        bg_layer = new MyGroupView();
        stage.addActor(bg_layer);

        sprite_layer = new MyGroupView();
        stage.addActor(sprite_layer);

        ui_layer = new MyGroupView();
        stage.addActor(ui_layer);

        notify_layer = new MyGroupView();
        stage.addActor(notify_layer);

        // Unlike the other layers, the top layer is a plain Group rather than a MyGroupView.
        adfly_layer = new Group();
        stage.addActor(adfly_layer);

    }

    @Override
    public void show() {
        //init
        initStage();
        initLayer();
        Config.loadConfig();
        //loading
        ILoader loadingSource = new LoaderImp();
        // The callback first finishes the loader, then starts the game, so game setup runs only
        // after the loading UI calls back.
        LoadingAssetUI loadingUI = new LoadingAssetUI(loadingSource,()-> {
            loadingSource.finish();
            loadGame();
        });
        loadingUI.show();
    }

    public void loadGame() {
        new SavingData();//save thiết bị sẽ load trước
        // The gift and spin helpers hold parts of the session, so they are rebound to the one
        // just loaded.
        DailyGiftUI.dailyGift = new DailyGiftImp();
        LuckySpinUI.luckySpin = new LuckySpinImp();
        GSound.playMusic("bgmusic.mp3");
        ListLevel.loadListLevel();
        new LevelRemote();
        // The start screen is shown last, after the save, helpers, music and level list are in
        // place.
        new StartUI().show();
    }

    @Override
    public void render(float deltaTime) {
        //Render: clear color and depth buffers
        Gdx.gl20.glClear(16640);
        stage.act(time_scale * deltaTime);
        stage.draw();
        checkBackButton();
        // Debug keys are polled only in dev mode.
        if (Util.isDevMode) app.bridge.GameBridgeImpl.instance.checkDebugKeys();
    }

    private void checkBackButton() {
        if (Gdx.input.isKeyJustPressed(4) || Gdx.input.isKeyJustPressed(111)) {
            // Only the topmost child of ui_layer, the one added last, receives the back press, and
            // only if it is a UIGroup. An empty layer ignores the key, and each child is assumed
            // to be a Group for the cast.
            if (ui_layer.getChildren().size > 0) {
                Group top = (Group) ui_layer.getChildren().peek();
                if (top instanceof UIGroup) {
                    ((UIGroup) top).onBackButton();
                }
            }
        }
    }

    @Override
    public void resize(int width, int height) {
        // The StretchViewport keeps the WIDTH by HEIGHT world and stretches it to the new window
        // size.
        stage.getViewport().update(width, height);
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
        // The stage was handed this batch rather than creating its own, so the batch is disposed
        // separately here.
        batch.dispose();
        LoaderImp.instance.dispose();
        GMain.instance.getBgThreadHandler().dispose();
    }

    public static Group getAdflyLayer() {
        return adfly_layer;
    }

    public static Group getBGLayer() {
        return bg_layer;
    }

    public static Group getSpriteLayer() {
        return sprite_layer;
    }

    public static Group getUILayer() {
        return ui_layer;
    }

    public static Group getNotifyLayer() {
        return notify_layer;
    }

    public static float getStageHeight() {
        return stage.getHeight();
    }

    public static float getStageWidth() {
        return stage.getWidth();
    }

    public static Stage getStage() {
        return stage;
    }

    //clear
    public static void clearSprite() {
        // Walks from the last child down because remove() takes the actor out of the same children
        // array; walking forward would skip every other child.
        for (int i = getSpriteLayer().getChildren().size - 1; i >= 0; i--) {
            getSpriteLayer().getChild(i).remove();
        }
    }

    public static void clearUI() {
        // Same backward walk, for the UI layer.
        for (int i = getUILayer().getChildren().size - 1; i >= 0; i--) {
            getUILayer().getChild(i).remove();
        }
    }

}
