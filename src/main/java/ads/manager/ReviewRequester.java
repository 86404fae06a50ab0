package ads.manager;

import com.geda.eggshoot.AndroidLauncher;

/**
 * Asks the player for a review: opens the game's store page, where reviews are written.
 */
public class ReviewRequester {
    public AndroidLauncher launcher;

    public ReviewRequester(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Opens the store page on every call; callers decide how often to ask.
     */
    public void requestReview() {
        launcher.platform.openMarketPage();
    }
}
