/*
 * Static helpers for a libGDX game: number and time formatting, platform checks, JSON through one
 * shared Json instance, scene2d actor helpers, array and map lookups, row layout of child actors,
 * and file access. The static block creates the Json and sets isDevMode once, when the class
 * loads. isDevMode reads Gdx.app and Gdx.files, so the class must first be used after the
 * application has started. formatNumberDot builds on reverseString, and isDevMode builds on
 * isDesktop and isJar.
 */
package ze.gamegdx.util;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Json;

import java.util.Map;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GScreen;
import ze.gamelogic.mvc.controller.GPool;

public class Util {
	public static boolean isDevMode;

	public static Json json;
	static {
		json = new Json();

		// This calls the isDevMode() method, not the field; Java keeps fields and methods in
		// separate namespaces.
		isDevMode = Util.isDevMode();
	}

	public static boolean checkInstance(Group father) {
		return father != null && father.getStage() != null;
	}

	/**
	 * Recurses depth-first, so every descendant of a Group loses its actions, not only the actor
	 * passed in.
	 */
	public static void clearAllActions(Actor actor) {
		actor.clearActions();
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren())
				clearAllActions(child);
		}
	}

	/**
	 * Builds the digits in reverse, adding a dot after each third digit, then reverses the result:
	 * 1234567 becomes "765.432.1" and then "1.234.567". Every negative number is below 1000, so it
	 * is returned unformatted.
	 */
	public static String formatNumberDot(long n) {
		String ss = "", s = n + "";
		if (n < 1000)
			return s;
		char[] c = s.toCharArray();
		int count = 0;
		for (int i = c.length - 1; i >= 0; i--) {
			ss += c[i];
			count++;
			// The i > 0 check stops a leading dot when the digit count is a multiple of 3, so
			// 123456 gives "123.456".
			if (count == 3 && i > 0) {
				ss += ".";
				count = 0;
			}
		}
		ss = reverseString(ss);
		return ss;
	}

	/**
	 * Keeps the leading group of 1 to 3 digits plus one more digit as a decimal, then picks the
	 * suffix from the total digit count. 12345 has length 5 and index 2, giving "12.3k". 1000000
	 * gives "1" with ".0" dropped, so "1m".
	 */
	public static String formatNumberK(long n) {
		String ss = "", s = n + "";
		if (s.length() <= 3)
			return s;
		int index = s.length() % 3;
		if (index == 0)
			index = 3;
		ss = s.substring(0, index);
		String decimal = index < s.length() ? ("." + s.charAt(index)): "";
		if(decimal.equals(".0")) decimal = "";
		ss = ss + decimal;
		if (s.length() <= 6)
			s = ss + "k";
		else if (s.length() <= 9)
			s = ss + "m";
		else if (s.length() <= 12)
			s = ss + "b";
		else
			s = n / 1000000000000l + "t";
		return s;
	}

	/**
	 * Splits seconds into h:m:s and leaves out hours when they are zero: 3725 gives "01:02:05" and
	 * 125 gives "02:05".
	 */
	public static String formatTime(int s) {
		int h = s / 3600, m, sec;
		s = s - h * 3600;
		m = s / 60;
		sec = s - m * 60;
		String st = h == 0 ? "" : (formatTwoDigit(h) + ":");
		st += formatTwoDigit(m) + ":" + formatTwoDigit(sec);
		return st;
	}

	public static String formatTwoDigit(int i) {
		return (i < 10 ? "0" : "") + i;
	}

	public static <T> T fromJson(String s, Class<T> cls) {
		return json.fromJson(cls, s);
	}

	public static boolean isIOS() {
		return Gdx.app.getType() == Application.ApplicationType.iOS;
	}

	public static boolean isAndroid() {
		return Gdx.app.getType() == Application.ApplicationType.Android;
	}

	public static boolean isWebGL() {
		return Gdx.app.getType() == Application.ApplicationType.WebGL;
	}

	// check run on Desktop or IDE
	public static boolean isDesktop() {
		return Gdx.app.getType() == Application.ApplicationType.Desktop;
	}

	public static boolean isDevMode() {
		return isDesktop() && !isJar();
	}

	public static String reverseString(String s) {
		char[] c = s.toCharArray();
		String ss = "";
		for (int i = c.length - 1; i >= 0; i--) {
			ss += c[i];
		}
		return ss;
	}

	public static void showNotify(String mes) {
		// Clearing first leaves at most one notification on screen.
		GScreen.getNotifyLayer().clearChildren();
		try {
			Label label = (Label) GActor.label(mes, "font_white").parent(GScreen.getNotifyLayer()).get();
			// The label is made untouchable so the floating text never takes input. It rises 200
			// units over 0.5 s, waits 1 s, then removes itself. Any exception is swallowed, which
			// leaves the layer empty.
			label.setTouchable(Touchable.disabled);
			label.addAction(
					Actions.sequence(Actions.moveBy(0, 200, .5f), Actions.delay(1), Actions.removeActor()));
		} catch (Exception e) {
		}
	}

	/**
	 * True when the internal "font" directory lists no entries; isDevMode treats that on desktop
	 * as not running in development.
	 */
	public static boolean isJar() {
		return Gdx.files.internal("font").list().length == 0;
	}

	public static <T> T randomFromArray(T[] array) {
		// Both bounds are passed to MathUtils.random; an empty array gives index -1 here and throws.
		return array[MathUtils.random(0, array.length - 1)];

	}

	public static <T> T getFromArray(T[] array, int index) {
		if (array.length == 0)
			return null;
		// Out-of-range indexes clamp to the ends: index 7 on a length-3 array returns element 2.
		return array[MathUtils.clamp(index, 0, array.length - 1)];
	}

	public static<K, V> V  getOrDefault(Map<K, V> map, K key, V default_){
		// A key stored with a null value is treated the same as a missing key.
		V out = map.get(key);
		return out == null ?  default_ : out;
	}

	/**
	 * A one-argument callback, separate from java.lang.Runnable, which loopingAction names in
	 * full.
	 */
	public interface Runnable<T> {
		void run(T t);
	}

	public enum SortType {
		left, center, right
	}

	/**
	 * Places count pooled vectors in a row from posStart.x toward posEnd.x. The step is (width −
	 * childWidth)/(count − 1), capped at max_offset. With start 0, end 500, width 100, count 5 and
	 * max 80, the step is 80 and x is 0, 80, 160, 240, 320.
	 */
	public static Vector2[] getCalculatedPos(float childWidth, float childHeight, float scale, Vector2 posStart, Vector2 posEnd,
			int count, float max_offset, SortType sortType) {
		Vector2[] r = new Vector2[count];
		if (count == 0)
			return r;

		float increase_offset = 0;
		increase_offset = (posEnd.x - posStart.x - childWidth) / (count - 1);
		increase_offset = Math.min(increase_offset, max_offset);

		for (int i = 0; i < count; i++) {
			r[i] = GPool.newVector(posStart.x+ i * increase_offset,posStart.y);
		}
		switch (sortType) {
		case center:
			// The row's unused space is split evenly: in the example, 500 − (320 + 100) = 80, so
			// each x moves by 40.
			float offset_while_center = posEnd.x - (r[count - 1].x + childWidth);
			// r[0].y equals posStart.y, so this works out to childHeight·(1 − scale)/2. That
			// places the scaled child's visible edge, scaled about its center, on posStart.y.
			float offset_while_center_y = r[0].y + childHeight / 2 - scale * childHeight / 2 - posStart.y;
			for (int i = 0; i < count; i++) {
				r[i].x+= offset_while_center / 2;
				r[i].y-= offset_while_center_y;
			}
			break;
		case left:
			// Equals childWidth·(1 − scale)/2, so the first child's scaled left edge lands on
			// posStart.x.
			float offset_while_left = r[0].x + childWidth / 2 - scale * childWidth / 2 - posStart.x;
			float offset_while_left_y = r[0].y + childHeight / 2 - scale * childHeight / 2 - posStart.y;
			for (int i = 0; i < count; i++) {
				r[i].x-= offset_while_left;
				r[i].y-= offset_while_left_y;
			}
			break;
		case right:
			// make left edge equal posStart
			float
					offset_left_while_right = r[0].x+ childWidth / 2 - scale * childWidth / 2 - posStart.x,
					offset_left_while_right_y = r[0].y + childHeight / 2 - scale * childHeight / 2 - posStart.y;

			for (int i = 0; i < count; i++) {
				r[i].x-= offset_left_while_right;
				r[i].y-= offset_left_while_right_y;
			}

			// After left-aligning, this moves the row so the last child's scaled right edge, x +
			// w/2 + scale·w/2, meets posEnd.x.
			float
					offset_while_right = posEnd.x - (r[count - 1].x + childWidth / 2 + scale * childWidth / 2);
			for (int i = 0; i < count; i++) {
				r[i].x+= offset_while_right;
			}
			break;
		}
		return r;
	}

	public static Action loopingAction(final float duration, final java.lang.Runnable runnable) {
		return new Action() {
			float t = 0;

			@Override
			public boolean act(float delta) {
				t += delta;
				if (t >= duration) {
					runnable.run();
					t = 0;
				}
				// Returning false means the action never finishes and stays until removed. When t
				// is reset, any time past duration is dropped: with duration 1, deltas of 0.6 and
				// 0.6 run once at 1.2 and restart at 0.
				return false;
			}
		};
	}

	public static FileHandle getFile(String path) {
		return Gdx.files.internal(path);
	}

	public static FileHandle getLocalFile(String path) {
		return Gdx.files.local(path);
	}

	public static void writeFile(String path, String content, boolean isAppend) {
		getLocalFile(path).writeString(content, isAppend);
	}

	public static Pixmap getScreenshot() {
		return GMain.getPlatform().getFrameBufferPixmap(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	public static <T> String toJson(T t) {
		return json.toJson(t);
	}

	public static class KeyValue<K, V> {
		public K k;
		public V v;

		public KeyValue(K k, V v) {
			this.k = k;
			this.v = v;
		}
	}

}
