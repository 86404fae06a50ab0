// Stand-in for libGDX g2d.Batch (obfuscated name e.c.a.v.s.a): draws nothing, keeps its colour and matrix.
package e.c.a.v.s;

import e.c.a.v.b_2;
import e.c.a.x.Matrix4;

public interface a {
    /** end() */
    void a();

    /** begin() */
    void d();

    /** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
    void E(o region, float x, float y, float originX, float originY, float width, float height,
           float scaleX, float scaleY, float rotation);

    void flush();

    /** setBlendFunction(src, dst) */
    void j(int src, int dst);

    /** setColor(r, g, b, a) */
    void M(float r, float g, float b, float a);

    /** getColor() */
    b_2 q();

    /** getProjectionMatrix() */
    Matrix4 r();

    void dispose();
}
