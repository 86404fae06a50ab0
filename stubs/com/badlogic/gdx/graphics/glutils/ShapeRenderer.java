// Stand-in for libGDX glutils.ShapeRenderer with ShapeType: draws nothing; keeps its colour, matrix and begin/end
// state.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

public class ShapeRenderer {
    public enum ShapeType { Point, Line, Filled }

    private final Color color = new Color(1f, 1f, 1f, 1f);
    private Matrix4 projection;
    private ShapeType shapeType;

    public ShapeRenderer() {
    }

    public void end() {
        shapeType = null;
    }

    public void rectLine(float x1, float y1, float x2, float y2, float width) {
        check();
    }

    public void flush() {
    }

    public void circle(float x, float y, float radius) {
        check();
    }

    public void rectLine(Vector2 p1, Vector2 p2, float width) {
        check();
    }

    public void begin(ShapeType type) {
        if (shapeType != null) throw new IllegalStateException("Call end() before beginning a new shape batch.");
        shapeType = type;
    }

    public void triangle(float x1, float y1, float x2, float y2, float x3, float y3) {
        check();
    }

    public void setColor(float r, float g, float b, float a) {
        color.set(r, g, b, a);
    }

    public void setProjectionMatrix(Matrix4 matrix) {
        projection = matrix;
    }

    public void setColor(Color c) {
        color.set(c);
    }

    public Color getColor() {
        return color;
    }

    public boolean isDrawing() {
        return shapeType != null;
    }

    private void check() {
        // Only checks that begin was called; libGDX also throws when the begun shape type cannot
        // draw the shape, such as circle in Point mode.
        if (shapeType == null) throw new IllegalStateException("begin must be called first.");
    }

    public void dispose() {
    }
}
