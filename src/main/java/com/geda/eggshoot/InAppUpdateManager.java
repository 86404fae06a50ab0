package com.geda.eggshoot;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Update prompt, used when remote config says a new version exists (hasNewVersion == 1): opens
 * the game's store page, where the update is installed.
 */
public class InAppUpdateManager {
    public Activity activity;

    public InAppUpdateManager(AndroidLauncher launcher) {
        this.activity = launcher;
    }

    public void checkForUpdate() {
        try {
            String packageName = activity.getApplicationContext().getPackageName();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            Log.w("InAppUpdateManager", "no store to open: " + e);
        }
    }
}
