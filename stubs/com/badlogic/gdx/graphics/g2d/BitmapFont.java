// Stand-in for libGDX g2d.BitmapFont: draws nothing; measures text with the font file's metrics (the .fnt file is
// a TrueType font, read with java.awt.Font headless at 40 px).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

public class BitmapFont {
    /** Nominal font size in pixels at scale 1. */
    public static final float SIZE = 40f;

    public static class BitmapFontData {
        public boolean markupEnabled;
        public float scaleX = 1f, scaleY = 1f;
    }

    private static final Map<String, Font> CACHE = new HashMap<>();
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    private final BitmapFontData data = new BitmapFontData();
    private final Font font; // null: not a font file, fall back to 0.6 * size per char
    private final String path;

    public BitmapFont(FileHandle file) {
        this.path = file.path();
        this.font = load(file);
    }

    private static Font load(FileHandle file) {
        synchronized (CACHE) {
            if (CACHE.containsKey(file.path())) return CACHE.get(file.path());
            Font f = null;
            try {
                System.setProperty("java.awt.headless", "true");
                f = Font.createFont(Font.TRUETYPE_FONT, new ByteArrayInputStream(file.readBytes())).deriveFont(SIZE);
            } catch (Exception | Error e) {
                f = null;
            }
            CACHE.put(file.path(), f);
            return f;
        }
    }

    public BitmapFontData getData() {
        return data;
    }

    /** Width of the text at scale 1 (widest line for multi-line text); markup like [RED] is skipped when enabled. */
    public float measureWidth(CharSequence text) {
        if (text == null) return 0f;
        String s = text.toString();
        if (data.markupEnabled) s = s.replaceAll("\\[[^\\[\\]]*\\]", "");
        float max = 0f;
        for (String line : s.split("\n", -1)) {
            float w;
            if (line.isEmpty()) w = 0f;
            else if (font != null) w = (float) font.getStringBounds(line, FRC).getWidth();
            else w = 0.6f * SIZE * line.length();
            max = Math.max(max, w);
        }
        return max;
    }

    /** Height of one line at scale 1. */
    public float getLineHeightPx() {
        if (font == null) return SIZE;
        return font.getLineMetrics("Ag", FRC).getHeight();
    }

    public String getPath() {
        return path;
    }

    public void dispose() {
    }
}
