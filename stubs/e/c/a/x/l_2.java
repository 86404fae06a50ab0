// Stand-in for libGDX math Rectangle (obfuscated name e.c.a.x.l_2): d = x, e_4 = y, f = width, g = height.
package e.c.a.x;

public class l_2 {
    public float d, e_4, f, g;

    public l_2() {
    }

    public l_2(float x, float y, float width, float height) {
        d = x;
        e_4 = y;
        f = width;
        g = height;
    }

    public boolean contains(float x, float y) {
        return d <= x && d + f >= x && e_4 <= y && e_4 + g >= y;
    }

    @Override
    public String toString() {
        return "[" + d + "," + e_4 + "," + f + "," + g + "]";
    }
}
