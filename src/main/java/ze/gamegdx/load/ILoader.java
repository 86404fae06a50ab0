package ze.gamegdx.load;

import com.badlogic.gdx.utils.Disposable;

/**
 * Asset loader driven by the loading screen: update() each frame until it returns true, then
 * finish().
 */
public interface ILoader extends Disposable {
    void loadRecursive();

    void saveToFile();

    /**
     * Called once per frame, so each call should do only part of the loading.
     */
    boolean update();

    void finish();

    @Override
    void dispose();

    void loadFromFile();
}
