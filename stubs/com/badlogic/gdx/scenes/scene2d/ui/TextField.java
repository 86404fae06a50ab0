// Stand-in for libGDX scene2d.ui TextField: a single text value with a style and alignment; no keyboard editing.
// Draws nothing.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TextField extends Actor {
    /** Stand-in for TextField.TextFieldStyle: font, font color, cursor, selection, background. */
    public static class TextFieldStyle {
        public BitmapFont font;
        public Color fontColor;
        public TextureRegionDrawable cursor, selection, background;

        public TextFieldStyle() {
        }

        public TextFieldStyle(BitmapFont font, Color fontColor, TextureRegionDrawable cursor, TextureRegionDrawable selection, TextureRegionDrawable background) {
            this.font = font;
            this.fontColor = fontColor;
            this.cursor = cursor;
            this.selection = selection;
            this.background = background;
        }
    }

    private TextFieldStyle style;
    private String text = "";
    private int textHAlign = 8;

    public TextField(String text, TextFieldStyle style) {
        this.style = style;
        setText(text);
        setSize(150, getPrefHeight());
    }

    /**
     * The text is kept exactly as given. libGDX's setText drops characters the font has no glyph
     * for, line breaks in a single-line field, and anything past the maximum length.
     */
    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    public void setAlignment(int alignment) {
        textHAlign = alignment;
    }

    public int getAlignment() {
        return textHAlign;
    }

    public TextFieldStyle getStyle() {
        return style;
    }

    public void setStyle(TextFieldStyle style) {
        this.style = style;
    }

    public float getPrefHeight() {
        float height = style != null && style.font != null ? style.font.getLineHeightPx() : 0;
        if (style != null && style.background != null) height = Math.max(height, style.background.getMinHeight());
        return height;
    }
}
