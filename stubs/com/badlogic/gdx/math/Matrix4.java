// Stand-in for libGDX math Matrix4 (never named by the project; Camera.combined, Batch projection):
// a plain column-major 4x4 matrix that is only carried around, nothing renders with it.
package com.badlogic.gdx.math;

public class Matrix4 {
    public final float[] val = new float[16];

    public Matrix4() {
        idt();
    }

    public Matrix4 idt() {
        java.util.Arrays.fill(val, 0);
        val[0] = val[5] = val[10] = val[15] = 1;
        return this;
    }

    /** Orthographic projection times view for a camera at (cx, cy) showing w x h world units. */
    public Matrix4 setToOrtho(float cx, float cy, float w, float h) {
        // Centred; libGDX setToOrtho2D takes the lower-left corner.
        idt();
        val[0] = 2f / w;
        val[5] = 2f / h;
        val[10] = -1f;
        val[12] = -cx * 2f / w;
        val[13] = -cy * 2f / h;
        return this;
    }
}
