// Stand-in for libGDX graphics.Color: plain RGBA floats and named colours.
package com.badlogic.gdx.graphics;

public class Color {
    public static final Color WHITE = new Color(1f, 1f, 1f, 1f);
    public static final Color LIGHT_GRAY = new Color(0.75f, 0.75f, 0.75f, 1f);
    /**
     * libGDX builds GRAY, DARK_GRAY and LIGHT_GRAY from 0x7f, 0x3f and 0xbf channels, just under
     * 0.5, 0.25 and 0.75; truncated to bytes in toString these give the same hex, so equals still
     * matches them.
     */
    public static final Color GRAY = new Color(0.5f, 0.5f, 0.5f, 1f);
    public static final Color DARK_GRAY = new Color(0.25f, 0.25f, 0.25f, 1f);
    public static final Color BLACK = new Color(0f, 0f, 0f, 1f);
    public static final Color BLUE = new Color(0f, 0f, 1f, 1f);
    public static final Color CYAN = new Color(0f, 1f, 1f, 1f);
    public static final Color GREEN = new Color(0f, 1f, 0f, 1f);
    public static final Color YELLOW = new Color(1f, 1f, 0f, 1f);
    public static final Color GOLD = new Color(1f, 0.84f, 0f, 1f);
    public static final Color ORANGE = new Color(1f, 0.65f, 0f, 1f);
    public static final Color BROWN = new Color(0.55f, 0.27f, 0.07f, 1f);
    public static final Color RED = new Color(1f, 0f, 0f, 1f);
    public static final Color PINK = new Color(1f, 0.41f, 0.71f, 1f);
    public static final Color PURPLE = new Color(0.63f, 0.13f, 0.94f, 1f);
    public static final Color VIOLET = new Color(0.93f, 0.51f, 0.93f, 1f);

    public float r, g, b, a;

    public Color() {
    }

    public Color(float r, float g, float b, float a) {
        set(r, g, b, a);
    }

    public Color(Color other) {
        set(other);
    }

    public Color set(float r, float g, float b, float a) {
        this.r = clamp(r);
        this.g = clamp(g);
        this.b = clamp(b);
        this.a = clamp(a);
        return this;
    }

    public Color set(Color other) {
        return set(other.r, other.g, other.b, other.a);
    }

    public Color cpy() {
        return new Color(this);
    }

    /** Parses "RRGGBB" or "RRGGBBAA", with or without a leading '#'. */
    public static Color valueOf(String hex) {
        String s = hex.startsWith("#") ? hex.substring(1) : hex;
        float r = Integer.parseInt(s.substring(0, 2), 16) / 255f;
        float g = Integer.parseInt(s.substring(2, 4), 16) / 255f;
        float b = Integer.parseInt(s.substring(4, 6), 16) / 255f;
        float a = s.length() >= 8 ? Integer.parseInt(s.substring(6, 8), 16) / 255f : 1f;
        return new Color(r, g, b, a);
    }

    private static float clamp(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Color)) return false;
        Color c = (Color) o;
        return toString().equals(c.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return String.format("%02x%02x%02x%02x", (int) (255 * r), (int) (255 * g), (int) (255 * b), (int) (255 * a));
    }
}
