/*
 * Robolectric tests of single game rules: calendar-day change and countdown text, egg-type
 * shuffling in a level, recovery from unreadable saves, hex colour parsing, label re-texting on a
 * language switch and shrinking of a fit label. Tests that need the running game call Play.launch
 * first and then read the singletons it sets up.
 */
package com.geda.eggshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import popular.gui_json.test.TestRunTimeUI;
import popular.save.SavingData;
import popular.save.SessionData;

import ze.gamegdx.core.Pref;
import ze.gamegdx.util.DateUtil;
import ze.gamegdx.util.GUI;
import ze.gamelogic.level.Level;
import ze.gamelogic.other.Language;
import ze.gamelogic.ui.ChooseModeUI;
import ze.gamelogic.ui.LevelUI;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * clear() drops the seconds and milliseconds that getInstance() carries from the current time,
     * so equal fields always give equal millis; month is zero-based, hence the Calendar constants.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void dayChangeAcrossTheYearEndAndCountdownText() {
        // Two minutes apart across midnight counts as a new day, while 22 hours within one day
        // does not, so calendar dates are compared rather than elapsed time.
        assertTrue(DateUtil.checkDayDif(at(2023, Calendar.DECEMBER, 31, 23, 59), at(2024, Calendar.JANUARY, 1, 0, 1)));
        assertFalse(DateUtil.checkDayDif(at(2024, Calendar.JANUARY, 1, 0, 1), at(2024, Calendar.JANUARY, 1, 23, 59)));
        assertTrue(DateUtil.checkDayDif(at(2023, Calendar.MARCH, 1, 12, 0), at(2024, Calendar.FEBRUARY, 29, 12, 0)));
        // 3725 s is 1 h 2 min 5 s; 90000 s shows hours are not wrapped at 24, and a negative count
        // reads as zero.
        assertEquals("01:02:05", DateUtil.secondsToHour(3725));
        assertEquals("25:00:00", DateUtil.secondsToHour(90000));
        assertEquals("00:00:00", DateUtil.secondsToHour(-5));
    }

    @Test
    public void levelTypesAreShuffledTogetherAndCellsBelowZeroKept() {
        Array<int[]> rows = new Array<>();
        rows.add(new int[] {0, -2, 1});
        rows.add(new int[] {-1, 1});
        new Level(0, rows, 0.02f, 60).randomEggType();
        // The negative cells stay as they were; the two cells that held 1 share one new type that
        // differs from the cell that held 0, so types are remapped as a whole.
        assertEquals(-2, rows.get(0)[1]);
        assertEquals(-1, rows.get(1)[0]);
        assertEquals(rows.get(0)[2], rows.get(1)[1]);
        assertNotEquals(rows.get(0)[0], rows.get(0)[2]);
    }

    @Test
    public void unreadableSavedDataFallsBackToDefaultsAndIsWrittenAnew() {
        // Stores unparseable text under both keys the game loads its saves from.
        RuntimeEnvironment.getApplication().getSharedPreferences("gameData", Context.MODE_PRIVATE).edit()
                .putString("sessionData", "{money: [oops").putString("gameSetting", "not json").commit();
        Play.launch();
        // Defaults replace the broken data, and the next save writes valid JSON over it.
        assertEquals(new SessionData().money, SessionData.instance.money);
        assertTrue(SavingData.instance.gameSetting.isMusic);
        SessionData.instance.money = 7;
        SessionData.instance.save();
        assertTrue(Pref.getString("sessionData", "").contains("\"money\":7"));
    }

    @Test
    public void newColorParsesRgbaAndRgbAndFallsBackToWhite() {
        // FF 00 80 40 read as r g b a, giving 1, 0, 128/255 and 64/255; six digits give alpha 1.
        Color c = GUI.newColor("#FF008040");
        assertEquals(1f, c.r, 1e-4);
        assertEquals(0f, c.g, 1e-4);
        assertEquals(128 / 255f, c.b, 1e-4);
        assertEquals(64 / 255f, c.a, 1e-4);
        assertEquals(1f, GUI.newColor("#000000").a, 1e-4);
        Color bad = GUI.newColor("#GG0000FF");
        // Each channel lies in 0..1, so a product of 1 means bad digits give white; a five-digit
        // string falls back to white as well.
        assertEquals(1f, bad.r * bad.g * bad.b * bad.a, 1e-4);
        assertEquals(1f, GUI.newColor("#12345").g, 1e-4);
    }

    @Test
    public void aKeyedLabelIsTranslatedAndReTextedOnLanguageChange() {
        Play play = Play.launch();
        play.tap(play.find(ChooseModeUI.class).adventure_btn);
        play.until(() -> play.find(LevelUI.LevelItem.class) != null, 3000);
        play.tap(play.find(LevelUI.LevelItem.class, i -> i.level == 0));
        String en = Language.getConvertString("TUTORIAL_0", 0), vi = Language.getConvertString("TUTORIAL_0", 1);
        play.until(() -> play.find(Label.class, l -> l.textEquals(en)) != null, 3000);
        Label tooltip = play.find(Label.class, l -> l.textEquals(en));
        // The same Label instance found in English takes the second language's text with no new
        // lookup.
        Language.changeLanguage(1);
        assertEquals(vi, tooltip.getText().toString());
    }

    @Test
    public void aJsonLabelWithFitShrinksToItsWidth() {
        Play play = Play.launch();
        new TestRunTimeUI();
        Label title = play.find(Label.class, l -> l.textEquals("Test UI"));
        assertNotNull(title);
        title.setText("A title far too long for the width of this label");
        // A longer text lowers the font scale until the preferred width fits the label's width;
        // 0.01 absorbs float rounding.
        assertTrue(title.getFontScaleX() < 0.8f);
        assertTrue(title.getPrefWidth() <= title.getWidth() + 0.01f);
    }
}
