// Stand-in for libGDX scene2d.ui Cell (never named by the project; returned by Table.add/defaults/row): one table
// cell's actor, size, padding, column span and alignment.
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

    /**
     * Every setter here invalidates the table; libGDX's Cell setters only store the value.
     */
    private Cell changed() {
        table.invalidate();
        return this;
    }

    public Cell colspan(int colspan) {
        this.colspan = Math.max(1, colspan);
        return changed();
    }

    public Cell height(float height) {
        this.height = height;
        return changed();
    }

    public Cell pad(float pad) {
        return pad(pad, pad, pad, pad);
    }

    public Cell pad(float top, float left, float bottom, float right) {
        padTop = top;
        padLeft = left;
        padBottom = bottom;
        padRight = right;
        return changed();
    }

    public Cell padTop(float padTop) {
        this.padTop = padTop;
        return changed();
    }

    /** The actor sits at the right of its cell. */
    public Cell right() {
        align = (align | 16) & ~8;
        return changed();
    }

    /** Ends the table's current row. */
    public Cell row() {
        return table.row();
    }

    public Cell size(float width, float height) {
        this.width = width;
        this.height = height;
        return changed();
    }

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
