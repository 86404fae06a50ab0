// Stand-in for libGDX scene2d.ui TextField (obfuscated name e.c.a.z.a.k.r): a single text value with a
// style and alignment; no keyboard editing. Draws nothing.
package e.c.a.z.a.k;

import e.c.a.z.a.b_2;
import e.c.a.z.a.l.l_2;

public class r extends b_2 {
    /** Stand-in for TextField.TextFieldStyle (nested r.a): font, font color, cursor, selection, background. */
    public static class a {
        public e.c.a.v.s.b_2 font;
        public e.c.a.v.b_2 fontColor;
        public l_2 cursor, selection, background;

        public a() {
        }

        public a(e.c.a.v.s.b_2 font, e.c.a.v.b_2 fontColor, l_2 cursor, l_2 selection, l_2 background) {
            this.font = font;
            this.fontColor = fontColor;
            this.cursor = cursor;
            this.selection = selection;
            this.background = background;
        }
    }

    private a style;
    private String text = "";
    private int textHAlign = 8;

    public r(String text, a style) {
        this.style = style;
        setText(text);
        setSize(150, getPrefHeight());
    }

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

    public a getStyle() {
        return style;
    }

    public void setStyle(a style) {
        this.style = style;
    }

    public float getPrefHeight() {
        float height = style != null && style.font != null ? style.font.getLineHeightPx() : 0;
        if (style != null && style.background != null) height = Math.max(height, style.background.getMinHeight());
        return height;
    }
}
