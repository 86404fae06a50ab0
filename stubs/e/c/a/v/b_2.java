// Stand-in for libGDX graphics.Color (obfuscated name e.c.a.v.b_2): plain RGBA floats and named colours.
package e.c.a.v;

public class b_2 {
    public static final b_2 a = new b_2(1f, 1f, 1f, 1f);          // WHITE
    public static final b_2 b = new b_2(0.75f, 0.75f, 0.75f, 1f); // LIGHT_GRAY
    public static final b_2 c = new b_2(0.5f, 0.5f, 0.5f, 1f);    // GRAY
    public static final b_2 d = new b_2(0.25f, 0.25f, 0.25f, 1f); // DARK_GRAY
    public static final b_2 e_4 = new b_2(0f, 0f, 0f, 1f);        // BLACK
    public static final b_2 h = new b_2(0f, 0f, 1f, 1f);          // BLUE
    public static final b_2 m = new b_2(0f, 1f, 1f, 1f);          // CYAN
    public static final b_2 o = new b_2(0f, 1f, 0f, 1f);          // GREEN
    public static final b_2 t = new b_2(1f, 1f, 0f, 1f);          // YELLOW
    public static final b_2 u = new b_2(1f, 0.84f, 0f, 1f);       // GOLD
    public static final b_2 w_2 = new b_2(1f, 0.65f, 0f, 1f);     // ORANGE
    public static final b_2 x = new b_2(0.55f, 0.27f, 0.07f, 1f); // BROWN
    public static final b_2 A = new b_2(1f, 0f, 0f, 1f);          // RED
    public static final b_2 E = new b_2(1f, 0.41f, 0.71f, 1f);    // PINK
    public static final b_2 G = new b_2(0.63f, 0.13f, 0.94f, 1f); // PURPLE
    public static final b_2 H = new b_2(0.93f, 0.51f, 0.93f, 1f); // VIOLET

    public float J, K, L, M; // r, g, b, a

    public b_2() {
    }

    public b_2(float r, float g, float b, float a) {
        set(r, g, b, a);
    }

    public b_2(b_2 other) {
        set(other);
    }

    public b_2 set(float r, float g, float b, float a) {
        J = clamp(r);
        K = clamp(g);
        L = clamp(b);
        M = clamp(a);
        return this;
    }

    public b_2 set(b_2 other) {
        return set(other.J, other.K, other.L, other.M);
    }

    /** Color.set(Color). */
    public b_2 i(b_2 other) {
        return set(other);
    }

    public b_2 cpy() {
        return new b_2(this);
    }

    /** Parses "RRGGBB" or "RRGGBBAA", with or without a leading '#'. */
    public static b_2 valueOf(String hex) {
        String s = hex.startsWith("#") ? hex.substring(1) : hex;
        float r = Integer.parseInt(s.substring(0, 2), 16) / 255f;
        float g = Integer.parseInt(s.substring(2, 4), 16) / 255f;
        float b = Integer.parseInt(s.substring(4, 6), 16) / 255f;
        float a = s.length() >= 8 ? Integer.parseInt(s.substring(6, 8), 16) / 255f : 1f;
        return new b_2(r, g, b, a);
    }

    private static float clamp(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) return false;
        b_2 c = (b_2) o;
        return toString().equals(c.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return String.format("%02x%02x%02x%02x", (int) (255 * J), (int) (255 * K), (int) (255 * L), (int) (255 * M));
    }
}
