/*
 * Robolectric tests that settings and progress persist: each test changes state, calls Play.launch
 * again and checks that the new launch reads it back. They cover the music and sound toggles, the
 * flag-based language choice, coins, stars, levels and items, and how LanguageImp cycles languages
 * and re-texts only the labels it still tracks.
 */
package com.geda.eggshoot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.manager.SoundThreadHandler;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import popular.gui_extra.Toggle;
import popular.language.LanguageImp;
import popular.save.SavingData;
import popular.save.SessionData;
import ze.GMain;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.GSound;
import ze.gamegdx.core.Pref;
import ze.gamegdx.load.LoaderImp;
import ze.gamelogic.other.Language;
import ze.gamelogic.ui.ChooseModeUI;
import ze.gamelogic.ui.LanguageUI;
import ze.gamelogic.ui.LevelUI;
import ze.gamelogic.ui.StartUI;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The extra frames let the options screen come up before the tests search it.
     */
    private static void openOptions(Play play) {
        play.tap(play.find(ChooseModeUI.class).setting_btn);
        play.frames(1000);
    }

    /**
     * Matches on the key LanguageImp.mapLabels holds for a label rather than on its text, so it
     * works in any language.
     */
    private static Label label(Play play, String key) {
        return play.find(Label.class, l -> key.equals(LanguageImp.mapLabels.get(l)));
    }

    /**
     * Effects are played through the sound handler's background thread, so its looper is idled to
     * run the queued play before the counts are compared; true only if the bell's count rose.
     */
    private static boolean bellPlays() {
        Sound.Plain bell = (Sound.Plain) LoaderImp.getSound("bell.mp3");
        int before = bell.getPlayCount();
        GSound.playEffect("bell.mp3");
        shadowOf(((SoundThreadHandler) GMain.instance.getBgThreadHandler()).thread.getLooper()).idle();
        return bell.getPlayCount() > before;
    }

    @Test
    public void musicAndSoundTogglesChangeGSoundAndSurviveARelaunch() {
        Play play = Play.launch();
        assertTrue(GSound.music.isPlaying());
        assertTrue(bellPlays());
        openOptions(play);
        // The first Toggle found is music and the other is sound, so both end up off.
        Toggle music = play.find(Toggle.class);
        play.tap(music);
        play.tap(play.find(Toggle.class, t -> t != music));
        assertFalse(GSound.music.isPlaying());
        assertFalse(bellPlays());

        play = Play.launch();
        assertFalse(GSound.music.isPlaying());
        assertFalse(bellPlays());
        openOptions(play);
        // A hidden tick shows the music toggle restored as off.
        assertFalse(play.find(Toggle.class).tick_img.isVisible());
        play.tap(play.find(Toggle.class));
        assertTrue(GSound.music.isPlaying());
    }

    @Test
    public void choosingAFlagReTextsTheScreenAndSurvivesARelaunch() {
        Play play = Play.launch();
        openOptions(play);
        assertEquals("Music", label(play, "NHACNEN").getText().toString());
        play.tap(play.find(Image.class, d -> "LANGUAGE_FLAG".equals(Language.mapImages.get(d))));
        play.frames(1000);
        LanguageUI ui = (LanguageUI) GScreen.ui_layer.getChildren().peek();
        // Child 1 is the second language: labels re-text at once, the chosen flag is fully opaque
        // and the others are half faded.
        play.tap(ui.table.getChild(1));
        assertEquals("Nhạc nền", label(play, "NHACNEN").getText().toString());
        assertEquals(1f, ui.table.getChild(1).getColor().a, 0);
        assertEquals(0.5f, ui.table.getChild(0).getColor().a, 0);

        play = Play.launch();
        assertEquals("PHIÊU LƯU", play.find(ChooseModeUI.class).adventure_btn.title_label.getText().toString());
    }

    @Test
    public void coinsStarsLevelsItemsAndSettingsSurviveARelaunch() {
        Play play = Play.launch();
        SessionData s = SessionData.instance;
        s.money = 1234;
        s.starCount.put("0", 3);
        s.itemCount.put("1", 7);
        s.endlessUnlocked = true;
        s.save();
        // Level progress lives under its own preference key; 1 leaves level index 1 open and index
        // 2 locked.
        Pref.putInteger("countLevelADVENTURE", 1);
        SavingData.instance.gameSetting.music(false);

        play = Play.launch();
        s = SessionData.instance;
        assertEquals("1234", StartUI.instance.money_label.getText().toString());
        assertEquals(3, (int) s.starCount.get("0"));
        assertEquals(7, s.getItemCount(1));
        // Item 0 was never set in this test and still reads 3.
        assertEquals(3, s.getItemCount(0));
        assertTrue(s.endlessUnlocked);
        assertFalse(SavingData.instance.gameSetting.isMusic);
        play.tap(play.find(ChooseModeUI.class).adventure_btn);
        play.frames(1000);
        assertTrue(play.find(LevelUI.LevelItem.class, i -> i.level == 1).isTouchable());
        assertFalse(play.find(LevelUI.LevelItem.class, i -> i.level == 2).isTouchable());
    }

    @Test
    public void languageImpWrapsAroundAndReTextsTheLabelsStillShown() {
        Play play = Play.launch();
        LanguageImp lang = LanguageImp.instance;
        Label adventure = play.find(ChooseModeUI.class).adventure_btn.title_label;
        Label endless = play.find(ChooseModeUI.class).endless_btn.title_label;
        // A label taken off the stage keeps its old text and is dropped from mapLabels at the next
        // language change.
        endless.remove();
        lang.nextLanguage();
        assertEquals("PHIÊU LƯU", adventure.getText().toString());
        assertEquals("ENDLESS", endless.getText().toString());
        assertFalse(LanguageImp.mapLabels.containsKey(endless));
        assertTrue(Pref.getString("gameSetting", "").contains("1"));
        // A second step wraps back to the first language, and an out-of-range index such as 2 *
        // count_lang + 1 lands on 1.
        lang.nextLanguage();
        assertEquals("ADVENTURE", adventure.getText().toString());
        lang.setLanguage(2 * lang.count_lang + 1);
        assertEquals(1, SavingData.instance.gameSetting.language);
    }
}
