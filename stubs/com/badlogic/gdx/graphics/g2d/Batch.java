// Stand-in for libGDX g2d.Batch: draws nothing, keeps its colour and matrix.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public interface Batch {
    void end();

    void begin();

    void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
           float scaleX, float scaleY, float rotation);

    void flush();

    void setBlendFunction(int src, int dst);

    void setColor(float r, float g, float b, float a);

    Color getColor();

    Matrix4 getProjectionMatrix();

    void dispose();
}
