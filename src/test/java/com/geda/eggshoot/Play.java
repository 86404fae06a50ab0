package com.geda.eggshoot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ze.GMain;
import ze.gamegdx.core.GScreen;
import ze.gamelogic.ui.ChooseModeUI;

/** Drives the app the way a player does: launch, frames on the main Looper, taps on the game view. */
public class Play {
    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;

    private Play(ActivityController<AndroidLauncher> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts AndroidLauncher and runs frames until the start screen with the mode chooser is up. */
    public static Play launch() {
        Play play = new Play(Robolectric.buildActivity(AndroidLauncher.class).setup());
        // Frames follow the Looper's clock; the game's own frame cap would sleep in real time.
        GMain.instance.fps = 0;
        play.until(() -> play.find(ChooseModeUI.class, a -> true) != null, 20000);
        return play;
    }

    public void frames(long millis) {
        // Advancing the main Looper's clock runs every message due in that time, which is how game
        // frames happen here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs frames until the condition holds; fails after maxMillis of game time. */
    public void until(BooleanSupplier condition, long maxMillis) {
        // t counts game time in 50 ms steps. The condition is checked before each step, so one
        // that already holds costs no frames.
        for (long t = 0; !condition.getAsBoolean(); t += 50) {
            // The check is t > maxMillis, so up to maxMillis + 50 ms of frames can run before
            // failing.
            if (t > maxMillis) throw new AssertionError("condition not reached in " + maxMillis + " ms");
            frames(50);
        }
    }

    /** The first actor on the stage (depth first, in drawing order) of the type that matches. */
    public <T> T find(Class<T> type, Predicate<T> test) {
        return find(GScreen.stage.getRoot(), type, test);
    }

    @SuppressWarnings("unchecked")
    private static <T> T find(Actor actor, Class<T> type, Predicate<T> test) {
        // isInstance guards the unchecked cast, so the predicate only ever sees actors of the
        // asked type.
        if (type.isInstance(actor) && test.test((T) actor)) return (T) actor;
        if (actor instanceof Group)
            for (Actor child : ((Group) actor).getChildren()) {
                T found = find(child, type, test);
                if (found != null) return found;
            }
        return null;
    }

    public <T> T find(Class<T> type) {
        return find(type, a -> true);
    }

    /** Taps the middle of the actor, as a finger on the screen would. */
    public void tap(Actor actor) {
        // The centre is taken in the actor's own coordinates, then mapped to the stage, so scaled
        // or nested actors are hit in the middle.
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        tapStage(p.x, p.y);
    }

    public void tapStage(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(50);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(50);
    }

    /** Sends one touch event at a stage point to the game view. */
    public void touch(int action, float stageX, float stageY) {
        // MotionEvent wants screen pixels, so stage points are mapped through the stage's viewport
        // first.
        Vector2 s = GScreen.stage.stageToScreenCoordinates(new Vector2(stageX, stageY));
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, s.x, s.y, 0);
        gameView().dispatchTouchEvent(e);
        // The event goes back to the pool after dispatch and must not be used again.
        e.recycle();
    }

    public View gameView() {
        // The game view is child 0 of bannerContainer; the banner holder comes after it.
        return activity.platform.bannerContainer.getChildAt(0);
    }
}
