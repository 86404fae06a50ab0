// Stand-in for libGDX scene2d.ui Cell (never named by the project; returned by Table.a/k/s): one table
// cell's actor, size, padding, column span and alignment. Letters follow libGDX's method names.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Cell {
    final Table table;
    Actor actor;
    Float width, height;
    float padTop, padLeft, padBottom, padRight;
    int colspan = 1, align = 1;
    int row, column;
    boolean endRow;

    Cell(Table table) {
        this.table = table;
    }

    void set(Cell defaults) {
        width = defaults.width;
        height = defaults.height;
        padTop = defaults.padTop;
        padLeft = defaults.padLeft;
        padBottom = defaults.padBottom;
        padRight = defaults.padRight;
        colspan = defaults.colspan;
        align = defaults.align;
    }

    private Cell changed() {
        table.invalidate();
        return this;
    }

    /** colspan(n) */
    public Cell colspan(int colspan) {
        this.colspan = Math.max(1, colspan);
        return changed();
    }

    /** height(h) */
    public Cell height(float height) {
        this.height = height;
        return changed();
    }

    /** pad(all sides) */
    public Cell pad(float pad) {
        return pad(pad, pad, pad, pad);
    }

    /** pad(top, left, bottom, right) */
    public Cell pad(float top, float left, float bottom, float right) {
        padTop = top;
        padLeft = left;
        padBottom = bottom;
        padRight = right;
        return changed();
    }

    /** padTop(pad) */
    public Cell padTop(float padTop) {
        this.padTop = padTop;
        return changed();
    }

    /** right(): the actor sits at the right of its cell. */
    public Cell right() {
        align = (align | 16) & ~8;
        return changed();
    }

    /** row(): ends the table's current row. */
    public Cell row() {
        return table.row();
    }

    /** size(width, height) */
    public Cell size(float width, float height) {
        this.width = width;
        this.height = height;
        return changed();
    }

    /** width(w) */
    public Cell width(float width) {
        this.width = width;
        return changed();
    }

    public Cell left() {
        align = (align | 8) & ~16;
        return changed();
    }

    public Cell center() {
        align = 1;
        return changed();
    }

    public Actor getActor() {
        return actor;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public int getColspan() {
        return colspan;
    }

    /** The actor's width in this cell: the set width, else the actor's preferred width. */
    float actorWidth() {
        return width != null ? width : Table.prefWidth(actor);
    }

    float actorHeight() {
        return height != null ? height : Table.prefHeight(actor);
    }
}
