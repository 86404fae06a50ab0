package com.geda.eggshoot;

/**
 * Update prompt, used when remote config says a new version exists (hasNewVersion == 1): opens
 * the game's store page, where the update is installed.
 */
public class InAppUpdateManager {
    public AndroidLauncher launcher;

    public InAppUpdateManager(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Does no version check itself; each call opens the store page.
     */
    public void checkForUpdate() {
        launcher.platform.openMarketPage();
    }
}
