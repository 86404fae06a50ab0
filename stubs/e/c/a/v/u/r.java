// Stand-in for libGDX glutils.ShapeRenderer (obfuscated name e.c.a.v.u.r) with ShapeType (r.a): draws
// nothing; keeps its colour, matrix and begin/end state.
package e.c.a.v.u;

import e.c.a.v.b_2;
import e.c.a.x.Matrix4;

public class r {
    /** ShapeRenderer.ShapeType */
    public enum a { Point, Line, Filled }

    private final b_2 color = new b_2(1f, 1f, 1f, 1f);
    private Matrix4 projection;
    private a shapeType;

    public r() {
    }

    /** end() */
    public void a() {
        shapeType = null;
    }

    /** rectLine(x1, y1, x2, y2, width) */
    public void f0(float x1, float y1, float x2, float y2, float width) {
        check();
    }

    public void flush() {
    }

    /** circle(x, y, radius) */
    public void G(float x, float y, float radius) {
        check();
    }

    /** rectLine(p1, p2, width) */
    public void h0(e.c.a.x.m p1, e.c.a.x.m p2, float width) {
        check();
    }

    /** begin(type) */
    public void i(a type) {
        if (shapeType != null) throw new IllegalStateException("Call end() before beginning a new shape batch.");
        shapeType = type;
    }

    /** triangle(x1, y1, x2, y2, x3, y3) */
    public void k0(float x1, float y1, float x2, float y2, float x3, float y3) {
        check();
    }

    /** setColor(r, g, b, a) */
    public void M(float r, float g, float b, float a) {
        color.set(r, g, b, a);
    }

    /** setProjectionMatrix(matrix) */
    public void O(Matrix4 matrix) {
        projection = matrix;
    }

    /** setColor(color) */
    public void v(b_2 c) {
        color.set(c);
    }

    public b_2 getColor() {
        return color;
    }

    public boolean isDrawing() {
        return shapeType != null;
    }

    private void check() {
        if (shapeType == null) throw new IllegalStateException("begin must be called first.");
    }

    public void dispose() {
    }
}
