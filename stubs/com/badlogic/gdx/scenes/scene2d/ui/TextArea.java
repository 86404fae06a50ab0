// Stand-in for libGDX scene2d.ui TextArea: a multi-line TextField.
package com.badlogic.gdx.scenes.scene2d.ui;

public class TextArea extends TextField {
    public TextArea(String text, TextField.TextFieldStyle style) {
        super(text, style);
    }

    public int getLines() {
        // Counts newline-separated lines only; libGDX also counts lines wrapped at the field's
        // width.
        return getText().split("\n", -1).length;
    }
}
