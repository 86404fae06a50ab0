// Stand-in for libGDX g2d.Batch (obfuscated name e.c.a.v.s.a): draws nothing, keeps its colour and matrix.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public interface Batch {
    /** end() */
    void end();

    /** begin() */
    void begin();

    /** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
    void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
           float scaleX, float scaleY, float rotation);

    void flush();

    /** setBlendFunction(src, dst) */
    void setBlendFunction(int src, int dst);

    /** setColor(r, g, b, a) */
    void setColor(float r, float g, float b, float a);

    /** getColor() */
    Color getColor();

    /** getProjectionMatrix() */
    Matrix4 getProjectionMatrix();

    void dispose();
}
