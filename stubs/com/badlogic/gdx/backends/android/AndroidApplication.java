// Stand-in for libGDX's Android backend Activity (com.badlogic.gdx.backends.android.AndroidApplication):
// sets the Gdx fields, runs the listener (create, resize, then render once per ~16 ms frame) on the main
// Looper, turns the View's MotionEvents into touches and keys into Input presses; no GL.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the listener through a main-Looper Handler about every 16 ms with no GL surface, where
 * libGDX renders on a GLSurfaceView's render thread.
 */
public class AndroidApplication extends Activity implements Application {
    /** The most recently created instance (its SharedPreferences back the Preferences). */
    public static AndroidApplication current;

    public static final long FRAME_MS = 16;
    public static final float MAX_DELTA = 0.1f;

    protected ApplicationListener listener;
    protected Graphics graphics;
    protected Input input;
    protected Files files;
    protected GL20 gl;
    protected View view;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> runnables = new ArrayList<>();
    private final Map<String, Preferences> preferences = new HashMap<>();
    private boolean created, paused, destroyed, looping;
    private long lastFrameTime, fpsWindowStart;
    private int framesInWindow;
    private final Runnable frame = this::frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupGdx();
    }

    private void setupGdx() {
        if (files != null) return;
        current = this;
        files = new Files(getAssets(), getFilesDir());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The size comes from DisplayMetrics, or 720 by 1280 when those are zero, until the View
        // reports its own size.
        int w = dm.widthPixels > 0 ? dm.widthPixels : 720;
        int h = dm.heightPixels > 0 ? dm.heightPixels : 1280;
        graphics = new Graphics(w, h);
        input = new Input();
        gl = new GL20();
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.gl = gl;
        Gdx.gl20 = gl;
    }

    /**
     * config is ignored, where libGDX uses it to set up the surface and sensors.
     */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        setupGdx();
        this.listener = listener;
        this.view = new GameView(this);
        startLoop();
        return view;
    }

    public ApplicationListener getApplicationListener() {
        return listener;
    }

    public Input getInput() {
        return input;
    }

    public Graphics getGraphics() {
        return graphics;
    }

    private void startLoop() {
        if (looping || destroyed || listener == null) return;
        looping = true;
        lastFrameTime = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    private void stopLoop() {
        looping = false;
        handler.removeCallbacks(frame);
    }

    private void frame() {
        if (!looping) return;
        long now = SystemClock.uptimeMillis();
        if (!created) {
            created = true;
            listener.create();
            listener.resize(graphics.getWidth(), graphics.getHeight());
            lastFrameTime = now;
            fpsWindowStart = now;
        }
        // Delta is capped at MAX_DELTA, where libGDX reports the measured time.
        graphics.setDeltaTime(Math.min(MAX_DELTA, (now - lastFrameTime) / 1000f));
        lastFrameTime = now;
        framesInWindow++;
        if (now - fpsWindowStart >= 1000) {
            graphics.setFramesPerSecond(framesInWindow);
            framesInWindow = 0;
            fpsWindowStart = now;
        }
        List<Runnable> todo;
        synchronized (runnables) {
            todo = new ArrayList<>(runnables);
            runnables.clear();
        }
        for (Runnable r : todo) r.run();
        listener.render();
        input.endFrame();
        if (looping) handler.postDelayed(frame, FRAME_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!paused) {
            paused = true;
            stopLoop();
            if (created) listener.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = this;
        if (paused) {
            paused = false;
            if (created) listener.resume();
            startLoop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLoop();
        destroyed = true;
        if (created) listener.dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (input != null) {
            input.pressKey(keyCode);
            if (keyCode == KeyEvent.KEYCODE_BACK && input.isCatchBackKey()) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (input != null && input.isCatchBackKey()) {
            input.pressKey(KeyEvent.KEYCODE_BACK);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public Preferences getPreferences(String name) {
        return preferences.computeIfAbsent(name, n -> new AndroidPreferences(n, getApplicationContext()));
    }

    @Override
    public void log(String tag, String message) {
        // Logs at every log level, where libGDX stays silent below LOG_INFO.
        Log.i(tag, message);
    }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    /** The game's View: its size is the Graphics size; its touches go to the Input. */
    private class GameView extends View {
        GameView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            if (w <= 0 || h <= 0) return;
            graphics.setSize(w, h);
            if (created) listener.resize(w, h);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // Touches reach the InputProcessor at once on the main thread, where libGDX queues
            // them and delivers them at the start of the next frame.
            int action = e.getActionMasked();
            int idx = e.getActionIndex();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    input.touch(Input.TOUCH_DOWN, (int) e.getX(idx), (int) e.getY(idx), e.getPointerId(idx));
                    break;
                case MotionEvent.ACTION_MOVE:
                    for (int i = 0; i < e.getPointerCount(); i++)
                        input.touch(Input.TOUCH_DRAGGED, (int) e.getX(i), (int) e.getY(i), e.getPointerId(i));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    input.touch(Input.TOUCH_UP, (int) e.getX(idx), (int) e.getY(idx), e.getPointerId(idx));
                    if (action != MotionEvent.ACTION_POINTER_UP) input.allUp();
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
