package ze.gamelogic.remote;

/**
 * Remote level data. Built once right after ListLevel.loadListLevel(), which already reads the
 * remote-config keys "adventureData" (the level file) and "levelorder" (the order), so nothing is
 * left for the constructor to fetch: the code names no further remote key.
 */
public class LevelRemote {
    /**
     * Does nothing. All remote level data is read before this is built.
     */
    public LevelRemote() {
    }
}
