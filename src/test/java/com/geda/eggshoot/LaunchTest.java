package com.geda.eggshoot;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ze.gamegdx.core.GScreen;
import ze.gamelogic.ui.ChooseModeUI;
import ze.gamelogic.ui.StartUI;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchReachesTheStartScreenWithMusic() {
        Play play = Play.launch();
        assertNotNull(play.find(StartUI.class));
        assertSame(StartUI.instance, GScreen.ui_layer.getChildren().get(0));
        assertTrue(GScreen.ui_layer.getChildren().peek() instanceof ChooseModeUI);
    }
}
