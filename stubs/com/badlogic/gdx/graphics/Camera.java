// Stand-in for libGDX's (orthographic) Camera, never named by the project (Stage.getCamera() returns it):
// unproject maps screen pixels (y down) to world coordinates.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class Camera {
    public final Vector3 position = new Vector3();
    public final Matrix4 combined = new Matrix4();
    public float viewportWidth, viewportHeight;

    public void update() {
        combined.setToOrtho(position.x, position.y, viewportWidth == 0 ? 1 : viewportWidth, viewportHeight == 0 ? 1 : viewportHeight);
    }

    /**
     * Screen (x, y down, in pixels of the whole screen of height screenHeight) to world, for a camera
     * looking at a viewport placed at (vx, vy) with size vw x vh pixels (y up from the bottom).
     */
    public void unproject(Vector2 v, float vx, float vy, float vw, float vh, float screenHeight) {
        // libGDX unprojects a Vector3 through the inverse combined matrix and reads the screen
        // height itself.
        float px = v.x - vx;
        float py = screenHeight - v.y - vy;
        v.x = position.x + (px / vw - 0.5f) * viewportWidth;
        v.y = position.y + (py / vh - 0.5f) * viewportHeight;
    }

    /** World to screen pixels (y down), the inverse of unproject. */
    public void project(Vector2 v, float vx, float vy, float vw, float vh, float screenHeight) {
        float px = ((v.x - position.x) / viewportWidth + 0.5f) * vw;
        float py = ((v.y - position.y) / viewportHeight + 0.5f) * vh;
        v.x = px + vx;
        v.y = screenHeight - (py + vy);
    }
}
