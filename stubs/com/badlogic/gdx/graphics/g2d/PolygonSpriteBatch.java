// Stand-in for libGDX g2d.PolygonSpriteBatch: a Batch that draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public class PolygonSpriteBatch implements Batch {
    private final Color color = new Color(1f, 1f, 1f, 1f);
    private final Matrix4 projection = new Matrix4();
    private boolean drawing;

    public PolygonSpriteBatch() {
    }

    @Override
    public void end() {
        drawing = false;
    }

    /**
     * libGDX throws IllegalStateException on begin while already drawing, or on end when not
     * drawing; this stub only flips the flag.
     */
    @Override
    public void begin() {
        drawing = true;
    }

    public boolean isDrawing() {
        return drawing;
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void setBlendFunction(int src, int dst) {
    }

    @Override
    public void setColor(float r, float g, float b, float a) {
        color.set(r, g, b, a);
    }

    @Override
    public Color getColor() {
        return color;
    }

    @Override
    public Matrix4 getProjectionMatrix() {
        return projection;
    }

    public void dispose() {
    }
}
