// Stand-in for libGDX math Vector2 (obfuscated name e.c.a.x.m): plain 2D vector; e_4 = x, f = y.
package e.c.a.x;

public class m {
    public float e_4;
    public float f;

    public m() {
    }

    public m(float x, float y) {
        e_4 = x;
        f = y;
    }

    /** add(Vector2) */
    public m a(m v) {
        e_4 += v.e_4;
        f += v.f;
        return this;
    }

    /** angle() in degrees, 0..360 */
    public float b() {
        float angle = (float) Math.toDegrees(Math.atan2(f, e_4));
        if (angle < 0) angle += 360;
        return angle;
    }

    /** static dst(x1, y1, x2, y2) */
    public static float c(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1, dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** dst(Vector2) */
    public float d(m v) {
        return c(e_4, f, v.e_4, v.f);
    }

    /** len() */
    public float e() {
        return (float) Math.sqrt(e_4 * e_4 + f * f);
    }

    /** nor() */
    public m f() {
        float len = e();
        if (len != 0) {
            e_4 /= len;
            f /= len;
        }
        return this;
    }

    /** rotate(degrees), counter-clockwise */
    public m g(float degrees) {
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float nx = e_4 * cos - f * sin;
        float ny = e_4 * sin + f * cos;
        e_4 = nx;
        f = ny;
        return this;
    }

    /** scl(scalar) */
    public m i(float scalar) {
        e_4 *= scalar;
        f *= scalar;
        return this;
    }

    /** set(x, y) */
    public m j(float x, float y) {
        e_4 = x;
        f = y;
        return this;
    }

    @Override
    public String toString() {
        return "(" + e_4 + "," + f + ")";
    }
}
