/*
 * Plays sound effects and background music from assets held by LoaderImp, gated by the sound and
 * music flags in GameSettings. Effects are started on GMain's background thread handler, so
 * playEffect returns at once with -1 rather than a play id. On WebGL every play, stop, pause and
 * resume is skipped. Only one Music is kept in music, and starting a track stops the previous one
 * first.
 */
package ze.gamegdx.core;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import ze.GMain;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.Debug;
import ze.gamegdx.util.Util;
import ze.gamelogic.other.GameSettings;

public class GSound {

    /**
     * Volume used by the one-argument playMusic.
     */
    public static float music_volume = 0.8f;
    public static Music music;

    public static long playEffect(String effect) {
        if (!GameSettings.isSound) return -1;
        Debug.Log("playEffect",effect);
        // The shorter overloads check the flag and delegate to the three-argument version, which
        // checks it again.
        return playEffect(effect, 1f, false);
    }

    public static long playEffect(String effect, float volume) {
        if (!GameSettings.isSound) return -1;
        return playEffect(effect, volume, false);
    }

    public static long playEffect(String effect, boolean loop) {
        if (!GameSettings.isSound) return -1;
        return playEffect(effect, 1f, loop);
    }

    /**
     * The id is ignored; Sound.stop() with no id stops every playing instance of that effect.
     */
    public static void stopEffect(String effect,long id) {
        if (Util.isWebGL()) return;
        GMain.instance.getBgThreadHandler().run(()-> LoaderImp.getSound(effect).stop());
    }


    /**
     * The sound is looked up on the calling thread but played inside the runnable. Its play id
     * exists only there, so every path returns -1 and a caller cannot stop one instance.
     */
    public static long playEffect(String effect, float volume, boolean loop) {
        if (!GameSettings.isSound) return -1;
        if (Util.isWebGL()) return -1;
        Sound sound = LoaderImp.getSound(effect);
        Runnable soundRun = ()->{
            long id = sound.play(volume);
            // Looping is applied after play, using the id from that same call.
            if (loop) sound.setLooping(id, loop);
        };
        GMain.instance.getBgThreadHandler().run(soundRun);
        return -1;
    }

    public static void pauseMusic() {
        if (Util.isWebGL()) return;
        if (music != null) music.pause();
    }

    public static void resumeMusic() {
        if (Util.isWebGL()) return;
        if (music != null) music.play();
    }

    public static void stopMusic() {
        if (Util.isWebGL()) return;
        if (music != null) music.stop();
    }

    public static void playMusic(String musicName) {
        if (!GameSettings.isMusic) return;
        playMusic(musicName, music_volume);
    }

    public static void setMusic(boolean on) {
        // The setting is flipped only when it differs from on. Turning it off stops the current
        // track, but turning it on does not start one.
        if (GameSettings.isMusic != on) GameSettings.changeMusic();
        if (!GameSettings.isMusic) {
            stopMusic();
        }
    }

    public static void setEffect(boolean on) {
        if (GameSettings.isSound != on) GameSettings.changeSound();
    }

    public static void changeMusicMute() {
        GameSettings.changeMusic();
        if (!GameSettings.isMusic) {
            stopMusic();
        } else {
            // Toggling music back on always restarts bgmusic.mp3, whatever track was playing
            // before.
            playMusic("bgmusic.mp3");
        }
    }

    public static void changeEffectMute() {
        GameSettings.changeSound();
    }

    public static void playMusic(String musicName, float volume) {
        if (!GameSettings.isMusic) return;
        if (Util.isWebGL()) return;
        // The old track is stopped before the reference is replaced, so tracks started here never
        // overlap; the new one loops at the given volume.
        stopMusic();
        music = LoaderImp.getMusic(musicName);
        music.setLooping(true);
        music.setVolume(volume);
        music.play();
    }

}
