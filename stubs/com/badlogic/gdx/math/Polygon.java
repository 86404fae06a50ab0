// Stand-in for libGDX math Polygon: local vertices placed at a position (origin kept; this project never rotates
// or scales a polygon).
package com.badlogic.gdx.math;

public class Polygon {
    private final float[] vertices;
    private float x, y, originX, originY;

    public Polygon(float[] vertices) {
        if (vertices.length < 6) throw new IllegalArgumentException("polygons must contain at least 3 points.");
        this.vertices = vertices;
    }

    public Rectangle getBoundingRectangle() {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < vertices.length; i += 2) {
            float vx = vertices[i] + x, vy = vertices[i + 1] + y;
            minX = Math.min(minX, vx);
            minY = Math.min(minY, vy);
            maxX = Math.max(maxX, vx);
            maxY = Math.max(maxY, vy);
        }
        // Returns a new rectangle on each call; libGDX reuses one cached rectangle per polygon,
        // which later calls overwrite.
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }

    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getOriginX() {
        return originX;
    }

    public float getOriginY() {
        return originY;
    }
}
