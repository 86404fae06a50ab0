package ze.gamegdx.load;

import e.c.a.a0.i_2;

/**
 * Asset loader driven by the loading screen: update() each frame until it returns true, then
 * finish().
 */
public interface ILoader extends i_2 {
    void loadRecursive();

    void saveToFile();

    boolean update();

    void finish();

    @Override
    void dispose();

    void loadFromFile();
}
