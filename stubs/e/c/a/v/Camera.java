// Stand-in for libGDX's (orthographic) Camera, never named by the project (Stage.e0() returns it):
// a = position, f = combined matrix; unproject maps screen pixels (y down) to world coordinates.
package e.c.a.v;

import e.c.a.x.Matrix4;
import e.c.a.x.Vector3;

public class Camera {
    public final Vector3 a = new Vector3();
    public final Matrix4 f = new Matrix4();
    public float viewportWidth, viewportHeight;

    public void update() {
        f.setToOrtho(a.x, a.y, viewportWidth == 0 ? 1 : viewportWidth, viewportHeight == 0 ? 1 : viewportHeight);
    }

    /**
     * Screen (x, y down, in pixels of the whole screen of height screenHeight) to world, for a camera
     * looking at a viewport placed at (vx, vy) with size vw x vh pixels (y up from the bottom).
     */
    public void unproject(e.c.a.x.m v, float vx, float vy, float vw, float vh, float screenHeight) {
        float px = v.e_4 - vx;
        float py = screenHeight - v.f - vy;
        v.e_4 = a.x + (px / vw - 0.5f) * viewportWidth;
        v.f = a.y + (py / vh - 0.5f) * viewportHeight;
    }

    /** World to screen pixels (y down), the inverse of unproject. */
    public void project(e.c.a.x.m v, float vx, float vy, float vw, float vh, float screenHeight) {
        float px = ((v.e_4 - a.x) / viewportWidth + 0.5f) * vw;
        float py = ((v.f - a.y) / viewportHeight + 0.5f) * vh;
        v.e_4 = px + vx;
        v.f = screenHeight - (py + vy);
    }
}
