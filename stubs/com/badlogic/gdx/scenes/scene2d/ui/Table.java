// Stand-in for libGDX scene2d.ui Table: a group that lays out the actors added with add(..) in rows of cells
// (column widths and row heights from the actors' preferred sizes plus padding), the grid aligned inside the
// table's size. Lays out again when a cell or a child changes.
package com.badlogic.gdx.scenes.scene2d.ui;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class Table extends Group {
    private final ArrayList<Cell> cells = new ArrayList<>();
    private final Cell cellDefaults = new Cell(this);
    private Cell rowDefaults;
    private int align = 1;
    private boolean needsLayout = true;
    private float gridWidth, gridHeight;

    /** A new cell in the current row. */
    public Cell add(Actor actor) {
        Cell cell = new Cell(this);
        cell.set(rowDefaults != null ? rowDefaults : cellDefaults);
        cell.actor = actor;
        if (!cells.isEmpty()) {
            Cell last = cells.get(cells.size() - 1);
            if (!last.endRow) {
                cell.column = last.column + last.colspan;
                cell.row = last.row;
            } else {
                cell.column = 0;
                cell.row = last.row + 1;
            }
        }
        cells.add(cell);
        if (actor != null) addActor(actor);
        invalidate();
        return cell;
    }

    /** Aligns the grid inside the table. */
    public Table align(int align) {
        this.align = align;
        invalidate();
        return this;
    }

    public Table center() {
        align = 1;
        invalidate();
        return this;
    }

    /** The cell whose settings every new cell starts with. */
    public Cell defaults() {
        return cellDefaults;
    }

    /**
     * In this stub right() returns nothing, so it can't be chained. libGDX's right() returns the
     * table, as top() and left() do.
     */
    public void right() {
        align = (align | 16) & ~8;
        invalidate();
    }

    /** Ends the current row; the returned cell holds defaults for the next row's cells. */
    public Cell row() {
        if (!cells.isEmpty()) {
            Cell last = cells.get(cells.size() - 1);
            if (last.endRow && rowDefaults != null) return rowDefaults;
            last.endRow = true;
            invalidate();
        }
        rowDefaults = new Cell(this);
        rowDefaults.set(cellDefaults);
        return rowDefaults;
    }

    public Table top() {
        align = (align | 2) & ~4;
        invalidate();
        return this;
    }

    public Table left() {
        align = (align | 8) & ~16;
        invalidate();
        return this;
    }

    public Table bottom() {
        align = (align | 4) & ~2;
        invalidate();
        return this;
    }

    public int getAlign() {
        return align;
    }

    /**
     * This is an ArrayList here, while libGDX's getCells returns its own Array of cells.
     */
    public ArrayList<Cell> getCells() {
        return cells;
    }

    public Cell getCell(Actor actor) {
        for (Cell cell : cells) if (cell.actor == actor) return cell;
        return null;
    }

    @Override
    public boolean removeActor(Actor actor, boolean unfocus) {
        if (!super.removeActor(actor, unfocus)) return false;
        Cell cell = getCell(actor);
        if (cell != null) cell.actor = null;
        invalidate();
        return true;
    }

    /** Removes every actor and every cell. */
    @Override
    public void clearChildren() {
        cells.clear();
        rowDefaults = null;
        super.clearChildren();
        invalidate();
    }

    /**
     * This also marks every enclosing table and scroll pane. In libGDX that is
     * invalidateHierarchy, and invalidate marks only this widget.
     */
    public void invalidate() {
        needsLayout = true;
        invalidateUp(this);
    }

    /** Marks the tables and scroll panes holding the actor as needing a new layout. */
    static void invalidateUp(Actor actor) {
        for (Group parent = actor.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof Table) ((Table) parent).needsLayout = true;
            else if (parent instanceof ScrollPane) ((ScrollPane) parent).invalidate();
        }
    }

    /** Lays out the cells if something changed since the last layout. */
    public void validate() {
        if (!needsLayout) return;
        needsLayout = false;
        layout();
    }

    @Override
    public void act(float delta) {
        validate();
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        super.draw(batch, parentAlpha);
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        needsLayout = true;
    }

    /**
     * This is only the grid's width. libGDX also adds the table's own padding and its background's
     * minimum size.
     */
    public float getPrefWidth() {
        computeGrid(null, null);
        return gridWidth;
    }

    public float getPrefHeight() {
        computeGrid(null, null);
        return gridHeight;
    }

    /** Sets the size to the preferred size and lays out. */
    public void pack() {
        setSize(getPrefWidth(), getPrefHeight());
        validate();
    }

    private int[] gridSize() {
        int rows = 0, columns = 0;
        for (Cell cell : cells) {
            rows = Math.max(rows, cell.row + 1);
            columns = Math.max(columns, cell.column + cell.colspan);
        }
        return new int[]{rows, columns};
    }

    /** Fills the column widths and row heights (if given) and the grid's total size. */
    private void computeGrid(float[] columnWidth, float[] rowHeight) {
        int[] size = gridSize();
        if (columnWidth == null) columnWidth = new float[size[1]];
        if (rowHeight == null) rowHeight = new float[size[0]];
        for (Cell cell : cells) {
            if (cell.actor == null) continue;
            float w = cell.actorWidth() + cell.padLeft + cell.padRight;
            float h = cell.actorHeight() + cell.padTop + cell.padBottom;
            rowHeight[cell.row] = Math.max(rowHeight[cell.row], h);
            if (cell.colspan == 1) columnWidth[cell.column] = Math.max(columnWidth[cell.column], w);
        }
        for (Cell cell : cells) {
            if (cell.actor == null || cell.colspan == 1) continue;
            float w = cell.actorWidth() + cell.padLeft + cell.padRight;
            float spanned = 0;
            for (int c = cell.column; c < cell.column + cell.colspan; c++) spanned += columnWidth[c];
            if (w > spanned) {
                float extra = (w - spanned) / cell.colspan;
                for (int c = cell.column; c < cell.column + cell.colspan; c++) columnWidth[c] += extra;
            }
        }
        gridWidth = 0;
        for (float w : columnWidth) gridWidth += w;
        gridHeight = 0;
        for (float h : rowHeight) gridHeight += h;
    }

    /** Places every cell's actor: its preferred (or the cell's) size, aligned inside the cell's padding. */
    public void layout() {
        // The grid is only as big as the cells' padded preferred sizes, and any leftover table
        // space is left to the table's alignment. libGDX instead gives that space to cells set to
        // expand.
        int[] size = gridSize();
        float[] columnWidth = new float[size[1]];
        float[] rowHeight = new float[size[0]];
        computeGrid(columnWidth, rowHeight);
        float tableWidth = getWidth(), tableHeight = getHeight();
        float left;
        if ((align & 8) != 0) left = 0;
        else if ((align & 16) != 0) left = tableWidth - gridWidth;
        else left = (tableWidth - gridWidth) / 2;
        float top;
        if ((align & 2) != 0) top = tableHeight;
        else if ((align & 4) != 0) top = gridHeight;
        else top = (tableHeight + gridHeight) / 2;

        float[] columnX = new float[size[1]];
        float columnLeft = left;
        for (int c = 0; c < size[1]; c++) {
            columnX[c] = columnLeft;
            columnLeft += columnWidth[c];
        }
        float[] rowTop = new float[size[0]];
        float y = top;
        for (int r = 0; r < size[0]; r++) {
            rowTop[r] = y;
            y -= rowHeight[r];
        }
        for (Cell cell : cells) {
            Actor actor = cell.actor;
            if (actor == null) continue;
            float spanWidth = 0;
            for (int c = cell.column; c < cell.column + cell.colspan; c++) spanWidth += columnWidth[c];
            float actorWidth = cell.actorWidth(), actorHeight = cell.actorHeight();
            float innerWidth = spanWidth - cell.padLeft - cell.padRight;
            float innerHeight = rowHeight[cell.row] - cell.padTop - cell.padBottom;
            float x = columnX[cell.column] + cell.padLeft;
            if ((cell.align & 16) != 0) x += innerWidth - actorWidth;
            else if ((cell.align & 8) == 0) x += (innerWidth - actorWidth) / 2;
            float ay = rowTop[cell.row] - rowHeight[cell.row] + cell.padBottom;
            if ((cell.align & 2) != 0) ay += innerHeight - actorHeight;
            else if ((cell.align & 4) == 0) ay += (innerHeight - actorHeight) / 2;
            actor.setSize(actorWidth, actorHeight);
            actor.setPosition(x, ay);
            if (actor instanceof Table) ((Table) actor).validate();
        }
    }

    /** The preferred width of an actor in a layout: widgets' own, other actors' current width. */
    static float prefWidth(Actor actor) {
        if (actor instanceof Label) return ((Label) actor).getPrefWidth();
        if (actor instanceof Image) return ((Image) actor).getPrefWidth();
        if (actor instanceof Table) return ((Table) actor).getPrefWidth();
        return actor.getWidth();
    }

    static float prefHeight(Actor actor) {
        if (actor instanceof Label) return ((Label) actor).getPrefHeight();
        if (actor instanceof Image) return ((Image) actor).getPrefHeight();
        if (actor instanceof Table) return ((Table) actor).getPrefHeight();
        return actor.getHeight();
    }
}
