/*
 * Scene2d group shown while assets load. It loads a spinner texture synchronously, starts the main
 * asset queue and then polls the loader every frame. When loading completes, it waits for an
 * app-open ad to become ready, for at most a delay that depends on connectivity. It then runs the
 * callback once, after showing the ad when one is loaded, and removes itself.
 */
package ze.gamegdx.load;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import popular.gui_json.ConfigAction;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.UIGroup;

public class LoadingAssetUI extends UIGroup {
    public LoadingAssetUI(ILoader loader, Runnable callback) {
        overlay.setVisible(false);
        this.loader = loader;

        // The loader must be a LoaderImp, or this cast throws ClassCastException.
        LoaderImp loaderImp = (LoaderImp) loader;
        AssetManager assetManager = loaderImp.assetManager;
        assetManager.load("preload/loading_circle.png", Texture.class);
        // Blocks so the spinner texture is ready for the image below, before the main queue
        // starts.
        assetManager.finishLoading();
        loaderImp.loadAsset();
        GActor.img(assetManager.get("preload/loading_circle.png", Texture.class)).parent(this).y(-100).scl(0.4f).action(ConfigAction.instance.loadingAssetCircle.generateAction());
        this.callback = callback;
    }

    public Runnable callback;
    public ILoader loader;
    public boolean loaded = false;
    @Override
    public void act(float delta) {
        super.act(delta);

        if(loader != null)
            if(loader.update()) {
                // The flag makes sure the two completion actions are added only once.
                if(loaded == false)
                {
                    loaded = true;
                    // Checks every frame whether the ad is ready; returning true ends the action.
                    addAction(new Action() {
                        @Override
                        public boolean act(float delta) {
                            if(GMain.getPlatform().isOpenAdsLoaded())
                            {
                                runCallback();
                                return true;
                            }
                            return false;
                        }
                    });
                    // Offline it waits 0.5 seconds, otherwise up to APP_OPEN_MAX_LOADING_TIME (5
                    // seconds). Whichever path fires first runs the callback.
                    float delay = GMain.getPlatform().IsNetworkConnected() == false ? 0.5f : APP_OPEN_MAX_LOADING_TIME;
                    addAction(Actions.delay(delay, Actions.run(this::runCallback)));
                }
            }
    }

    public float APP_OPEN_MAX_LOADING_TIME = 5;

    public void runCallback() {
        // Both completion actions can reach this method, and the guard keeps the callback to a
        // single run.
        if(alreadyRun) return;
        if(GMain.getPlatform().isOpenAdsLoaded())
        {
            GMain.getPlatform().ShowAppOpen(success -> callback.run());
        }
        else
        {
            callback.run();
        }
        alreadyRun = true;
        // Detaching from the stage stops act(), so the remaining action no longer runs.
        remove();
    }

    public boolean alreadyRun = false;
}
