// Stand-in for libGDX g2d.PolygonSpriteBatch (obfuscated name e.c.a.v.s.k_2): a Batch that draws nothing.
package e.c.a.v.s;

import e.c.a.v.b_2;
import e.c.a.x.Matrix4;

public class k_2 implements a {
    private final b_2 color = new b_2(1f, 1f, 1f, 1f);
    private final Matrix4 projection = new Matrix4();
    private boolean drawing;

    public k_2() {
    }

    @Override
    public void a() {
        drawing = false;
    }

    @Override
    public void d() {
        drawing = true;
    }

    public boolean isDrawing() {
        return drawing;
    }

    @Override
    public void E(o region, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void j(int src, int dst) {
    }

    @Override
    public void M(float r, float g, float b, float a) {
        color.set(r, g, b, a);
    }

    @Override
    public b_2 q() {
        return color;
    }

    @Override
    public Matrix4 r() {
        return projection;
    }

    public void dispose() {
    }
}
