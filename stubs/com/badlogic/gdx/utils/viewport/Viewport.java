// Stand-in for libGDX utils.viewport.Viewport (never named by the project; base of StretchViewport,
// returned by Stage.getViewport()): a world size shown through a camera over a rectangle of the screen.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;

public abstract class Viewport {
    protected Camera camera = new Camera();
    protected float worldWidth, worldHeight;
    protected int screenX, screenY, screenWidth, screenHeight;

    /** The camera is not re-centred. */
    public void update(int screenWidth, int screenHeight) {
        update(screenWidth, screenHeight, false);
    }

    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        setScreenBounds(0, 0, screenWidth, screenHeight);
        apply(centerCamera);
    }

    public void apply(boolean centerCamera) {
        camera.viewportWidth = worldWidth;
        camera.viewportHeight = worldHeight;
        if (centerCamera) camera.position.set(worldWidth / 2, worldHeight / 2, 0);
        // No GL viewport is set here, while libGDX's apply also calls glViewport with the screen
        // bounds.
        camera.update();
    }

    public void setScreenBounds(int x, int y, int width, int height) {
        screenX = x;
        screenY = y;
        screenWidth = width;
        screenHeight = height;
    }

    /** Screen pixels (y down) to world coordinates, in place. */
    public Vector2 unproject(Vector2 screenCoords) {
        camera.unproject(screenCoords, screenX, screenY, screenWidth, screenHeight, fullScreenHeight());
        return screenCoords;
    }

    /** World coordinates to screen pixels (y down), in place. */
    public Vector2 project(Vector2 worldCoords) {
        camera.project(worldCoords, screenX, screenY, screenWidth, screenHeight, fullScreenHeight());
        return worldCoords;
    }

    private float fullScreenHeight() {
        if (Gdx.graphics != null && Gdx.graphics.getHeight() > 0) return Gdx.graphics.getHeight();
        return screenY + screenHeight;
    }

    public Camera getCamera() {
        return camera;
    }

    public float getWorldWidth() {
        return worldWidth;
    }

    public float getWorldHeight() {
        return worldHeight;
    }

    public void setWorldSize(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    public int getScreenX() {
        return screenX;
    }

    public int getScreenY() {
        return screenY;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
