// Stand-in for libGDX Input (never named by the project; type of Gdx.input): the backend feeds it touches
// and keys; a test may press keys with pressKey/setKeyPressed.
package com.badlogic.gdx;

import java.util.HashSet;
import java.util.Set;

public class Input {
    private InputProcessor processor;
    private boolean catchBackKey;
    private boolean touched;
    private int x, y;
    private final Set<Integer> held = new HashSet<>();
    private final Set<Integer> justPressed = new HashSet<>();

    public void setCatchBackKey(boolean catchBack) {
        catchBackKey = catchBack;
    }

    public boolean isCatchBackKey() {
        return catchBackKey;
    }

    public boolean isTouched() {
        return touched;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    public InputProcessor getInputProcessor() {
        return processor;
    }

    /** True during the frame after the key went down (or while it is held). */
    public boolean isKeyJustPressed(int key) {
        // libGDX answers true only in the first frame of a press, never for the rest of a hold.
        return justPressed.contains(key) || held.contains(key);
    }

    /** Presses the key for the next frame: i(key) answers true until that frame ends. */
    public void pressKey(int key) {
        justPressed.add(key);
        if (processor != null) processor.keyDown(key);
    }

    /** Holds or releases a key; a held key answers true every frame. */
    public void setKeyPressed(int key, boolean pressed) {
        if (pressed) {
            if (held.add(key) && processor != null) processor.keyDown(key);
        } else {
            held.remove(key);
        }
    }

    /** Called by the backend once a frame has been rendered. */
    public void endFrame() {
        justPressed.clear();
    }

    public static final int TOUCH_DOWN = 0, TOUCH_UP = 1, TOUCH_DRAGGED = 2;

    /** Called by the backend for each touch event (TOUCH_*; screen coordinates, y down). */
    public void touch(int action, int screenX, int screenY, int pointer) {
        if (pointer == 0 || action == TOUCH_DOWN) {
            x = screenX;
            y = screenY;
        }
        InputProcessor ip = processor;
        switch (action) {
            case TOUCH_DOWN:
                touched = true;
                if (ip != null) ip.touchDown(screenX, screenY, pointer, 0);
                break;
            case TOUCH_DRAGGED:
                if (ip != null) ip.touchDragged(screenX, screenY, pointer);
                break;
            default:
                if (pointer == 0) touched = false;
                if (ip != null) ip.touchUp(screenX, screenY, pointer, 0);
                break;
        }
    }

    /** No pointer is down any more. */
    public void allUp() {
        touched = false;
    }
}
