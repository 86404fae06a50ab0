// Stand-in for libGDX scene2d.ui Label: text with a style (font, color), font scale, alignment and wrap; its
// preferred size comes from the font's text metrics times the font scale. Draws nothing.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Label extends Actor {
    /** Stand-in for Label.LabelStyle. */
    public static class LabelStyle {
        public BitmapFont font;
        public Color fontColor;
        public TextureRegionDrawable background;

        public LabelStyle() {
        }

        public LabelStyle(BitmapFont font, Color fontColor) {
            this.font = font;
            this.fontColor = fontColor;
        }

        public LabelStyle(LabelStyle style) {
            font = style.font;
            fontColor = style.fontColor == null ? null : new Color(style.fontColor);
            background = style.background;
        }
    }

    private LabelStyle style;
    private final StringBuilder text = new StringBuilder();
    private int labelAlign = 8, lineAlign = 8;
    private boolean wrap;
    private float fontScaleX = 1, fontScaleY = 1;

    public Label(CharSequence text, LabelStyle style) {
        if (text != null) this.text.append(text);
        applyStyle(style);
        if (text != null && text.length() > 0) setSize(getPrefWidth(), getPrefHeight());
    }

    private void applyStyle(LabelStyle style) {
        if (style == null) throw new IllegalArgumentException("style cannot be null.");
        if (style.font == null) throw new IllegalArgumentException("Missing LabelStyle font.");
        this.style = style;
    }

    public void setStyle(LabelStyle style) {
        applyStyle(style);
        Table.invalidateUp(this);
    }

    public LabelStyle getStyle() {
        return style;
    }

    /** Changes the text; the label's size stays (a table it is in lays out again). */
    public void setText(CharSequence newText) {
        String value = newText == null ? "" : newText.toString();
        if (value.contentEquals(text)) return;
        text.setLength(0);
        text.append(value);
        Table.invalidateUp(this);
    }

    public void setText(int value) {
        setText(Integer.toString(value));
    }

    public boolean textEquals(CharSequence other) {
        return other != null && other.toString().contentEquals(text);
    }

    /** The label's live text. */
    public StringBuilder getText() {
        return text;
    }

    /** Alignment of the text within the label (and of the lines), as Align bits. */
    public void setAlignment(int alignment) {
        setAlignment(alignment, alignment);
    }

    public void setAlignment(int labelAlign, int lineAlign) {
        this.labelAlign = labelAlign;
        if ((lineAlign & 8) != 0) this.lineAlign = 8;
        else if ((lineAlign & 16) != 0) this.lineAlign = 16;
        else this.lineAlign = 1;
    }

    public int getLabelAlign() {
        return labelAlign;
    }

    public int getLineAlign() {
        return lineAlign;
    }

    public void setWrap(boolean wrap) {
        this.wrap = wrap;
        Table.invalidateUp(this);
    }

    public boolean getWrap() {
        return wrap;
    }

    public void setFontScale(float fontScale) {
        setFontScale(fontScale, fontScale);
    }

    public void setFontScale(float fontScaleX, float fontScaleY) {
        this.fontScaleX = fontScaleX;
        this.fontScaleY = fontScaleY;
        Table.invalidateUp(this);
    }

    public void setFontScaleX(float fontScaleX) {
        setFontScale(fontScaleX, fontScaleY);
    }

    public void setFontScaleY(float fontScaleY) {
        setFontScale(fontScaleX, fontScaleY);
    }

    public float getFontScaleX() {
        return fontScaleX;
    }

    public float getFontScaleY() {
        return fontScaleY;
    }

    /** Width of the widest line at the font scale; 0 when wrapping (the width is then given by the layout). */
    public float getPrefWidth() {
        if (wrap) return 0;
        // Unlike libGDX, the background's left and right widths are not added to the text width.
        float width = style.font.measureWidth(text) * fontScaleX;
        if (style.background != null) width = Math.max(width, style.background.getMinWidth());
        return width;
    }

    /** Height of the lines (wrapped to the label's width when wrapping) at the font scale. */
    public float getPrefHeight() {
        // libGDX instead measures a GlyphLayout, subtracts the scaled font descent twice and adds
        // the background's top and bottom heights.
        float height = lineCount() * style.font.getLineHeightPx() * fontScaleY;
        if (style.background != null) height = Math.max(height, style.background.getMinHeight());
        return height;
    }

    /**
     * Wraps only at spaces, so a word wider than the label stays one line; libGDX's GlyphLayout
     * splits it.
     */
    private int lineCount() {
        String[] paragraphs = text.toString().split("\n", -1);
        if (!wrap || getWidth() <= 0) return paragraphs.length;
        float maxWidth = getWidth();
        int lines = 0;
        for (String paragraph : paragraphs) {
            lines++;
            String line = "";
            for (String word : paragraph.split(" ")) {
                String candidate = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && style.font.measureWidth(candidate) * fontScaleX > maxWidth) {
                    lines++;
                    line = word;
                } else {
                    line = candidate;
                }
            }
        }
        return lines;
    }

    /** Sets the size to the preferred size. */
    public void pack() {
        setSize(getPrefWidth(), getPrefHeight());
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        Table.invalidateUp(this);
    }

    @Override
    public String toString() {
        String name = getName();
        if (name != null) return name;
        return "Label: " + text;
    }
}
