/*
 * Builds the LauncherPlatform first, then the GMain game that is constructed around it, and passes
 * the libGDX view returned by initializeForView to the platform instead of setting it as the
 * content view here. Each lifecycle, configuration and activity-result callback calls the
 * superclass first and then the matching platform method.
 */
package com.geda.eggshoot;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import ads.manager.LauncherPlatform;
import ads.manager.SoundThreadHandler;
import ze.GMain;

/**
 * The Android entry activity: creates the platform and the game, hands the game view to the
 * platform and forwards the activity lifecycle to it.
 */
public class AndroidLauncher extends AndroidApplication {
    /**
     * Read by ReviewRequester and InAppUpdateManager through launcher.platform; it is set only in
     * onCreate.
     */
    public LauncherPlatform platform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before GMain, whose constructor takes it.
        platform = new LauncherPlatform(this);
        GMain game = new GMain(platform).setBgThreadHandler(new SoundThreadHandler());
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // initializeForView only returns the game view, so setupView is what places it on screen.
        View view = initializeForView(game, config);
        platform.setupView(view);
    }

    @Override
    protected void onPause() {
        super.onPause();
        platform.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        platform.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        platform.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        platform.updateOrientation(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        platform.handleActivityResult(requestCode, resultCode, data);
    }
}
