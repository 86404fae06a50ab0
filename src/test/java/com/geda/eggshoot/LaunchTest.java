/*
 * Robolectric tests that launch the game through Play and check the start screen, the background
 * music, and how pausing and resuming the activity controller changes the stored app-open count.
 * The second test keeps one launched activity and moves GMain's pause time and the platform's last
 * app-open time back, so resume sees a long absence without waiting in real time.
 */
package com.geda.eggshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ze.GMain;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.GSound;
import ze.gamegdx.core.Pref;
import ze.gamelogic.ui.ChooseModeUI;
import ze.gamelogic.ui.StartUI;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchReachesTheStartScreenWithMusic() {
        Play play = Play.launch();
        assertNotNull(play.find(StartUI.class));
        // The start screen must be the bottom child of ui_layer while the mode chooser is the top
        // one, so index 0 and peek() check opposite ends of the same list.
        assertSame(StartUI.instance, GScreen.ui_layer.getChildren().get(0));
        assertTrue(GScreen.ui_layer.getChildren().peek() instanceof ChooseModeUI);
        assertTrue(GSound.music.isPlaying() && GSound.music.isLooping());
        // The cast assumes the music object is Music.Plain, which exposes its file path; only the
        // file name suffix is checked.
        assertTrue(((Music.Plain) GSound.music).getPath().endsWith("bgmusic.mp3"));
    }

    @Test
    public void pauseAndResumeReachTheGameAndItsAppOpenRule() {
        Play play = Play.launch();
        // The count is read after launch instead of assuming zero, because launch itself already
        // counts an open.
        int opens = Pref.getInteger("appOpenCount", 0);
        awayAndBack(play, false);
        // A plain return after an 11 second absence adds one open, while a return flagged as
        // coming from an ad adds none and leaves isResumeFromAds cleared.
        assertEquals(opens + 1, Pref.getInteger("appOpenCount", 0));
        awayAndBack(play, true);
        assertEquals(opens + 1, Pref.getInteger("appOpenCount", 0));
        assertFalse(GMain.instance.isResumeFromAds);
    }

    /**
     * pause stamps pauseTime from the wall clock, checked against a time taken just before; moving
     * it back 11000 ms and zeroing lastAppOpenTime lets resume see both a long absence and an
     * expired app-open interval.
     */
    private void awayAndBack(Play play, boolean fromAds) {
        long before = System.currentTimeMillis();
        play.controller.pause();
        assertTrue(GMain.instance.pauseTime >= before);
        GMain.instance.pauseTime -= 11000;
        GMain.instance.isResumeFromAds = fromAds;
        play.activity.platform.lastAppOpenTime = 0;
        play.controller.resume();
    }
}
