// Stand-in for libGDX scene2d.ui ScrollPane: shows its widget through its own bounds; the widget gets at least the
// pane's size (its preferred size along a scrolling axis) and is moved by the scroll amount. Dragging inside the
// pane scrolls it (and cancels the children's pending clicks, as libGDX does). Hits outside the pane's bounds miss
// its children.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class ScrollPane extends Group {
    private Actor widget;
    private boolean disableX, disableY;
    private float amountX, amountY, maxX, maxY;
    private boolean needsLayout = true;

    /**
     * Only a drag scrolls the pane here, and scrolling stops the moment the touch lifts. libGDX's
     * pane keeps flinging with the release speed and also scrolls on input this listener lets fall
     * to the default case, such as the mouse wheel.
     */
    private final EventListener dragListener = new EventListener() {
        private int pointer = -1;
        private float startX, startY, lastX, lastY;
        private boolean dragging;

        @Override
        public boolean handle(InputEvent event) {
            switch (event.getType()) {
                case touchDown:
                    if (pointer != -1) return false;
                    pointer = event.getPointer();
                    startX = lastX = event.getStageX();
                    startY = lastY = event.getStageY();
                    dragging = false;
                    return true;
                case touchDragged:
                    if (event.getPointer() != pointer) return false;
                    float x = event.getStageX(), y = event.getStageY();
                    if (!dragging && (Math.abs(x - startX) > 14 || Math.abs(y - startY) > 14)) {
                        dragging = true;
                        Stage stage = getStage();
                        if (stage != null) stage.cancelTouchFocusExcept(this, ScrollPane.this);
                    }
                    if (dragging) {
                        // The amount is clamped on every move, so a drag stops at either end. By
                        // default libGDX lets a drag overscroll past the ends and springs back.
                        if (!disableX) amountX = clamp(amountX - (x - lastX), maxX);
                        if (!disableY) amountY = clamp(amountY + (y - lastY), maxY);
                        updateVisualScroll();
                    }
                    lastX = x;
                    lastY = y;
                    return true;
                case touchUp:
                    if (event.getPointer() != pointer) return false;
                    pointer = -1;
                    dragging = false;
                    return true;
                default:
                    return false;
            }
        }
    };

    public ScrollPane(Actor widget) {
        setActor(widget);
        addListener(dragListener);
    }

    /** value within 0..max; NaN counts as 0 (libGDX truncates the amount to an int). */
    private static float clamp(float value, float max) {
        if (!(value > 0)) return 0;
        return Math.min(value, Math.max(0, max));
    }

    public void setActor(Actor actor) {
        if (widget == actor) return;
        if (widget != null) super.removeActor(widget, true);
        widget = actor;
        if (actor != null) super.addActor(actor);
        invalidate();
    }

    public Actor getActor() {
        return widget;
    }

    /** 0 shows the top of the widget, 1 the bottom. */
    public void setScrollPercentY(float percentY) {
        amountY = clamp(maxY * clamp(percentY, 1), maxY);
        updateVisualScroll();
    }

    public void setScrollPercentX(float percentX) {
        amountX = clamp(maxX * clamp(percentX, 1), maxX);
        updateVisualScroll();
    }

    public float getScrollY() {
        return amountY;
    }

    public float getMaxY() {
        return maxY;
    }

    public void setScrollY(float pixels) {
        amountY = clamp(pixels, maxY);
        updateVisualScroll();
    }

    public void setScrollingDisabled(boolean x, boolean y) {
        disableX = x;
        disableY = y;
        invalidate();
    }

    /** Puts the widget at the current scroll amount at once. */
    public void updateVisualScroll() {
        if (widget == null) return;
        float widgetHeight = widget.getHeight();
        widget.setPosition(-amountX, getHeight() - widgetHeight + amountY);
    }

    void invalidate() {
        needsLayout = true;
    }

    /** Sizes the widget (and lays it out), then places it at the scroll amount. */
    public void layout() {
        needsLayout = false;
        if (widget == null) return;
        float width = getWidth(), height = getHeight();
        float widgetWidth = disableX ? width : Math.max(width, Table.prefWidth(widget));
        float widgetHeight = disableY ? height : Math.max(height, Table.prefHeight(widget));
        widget.setSize(widgetWidth, widgetHeight);
        if (widget instanceof Table) ((Table) widget).validate();
        maxX = Math.max(0, widgetWidth - width);
        maxY = Math.max(0, widgetHeight - height);
        amountX = clamp(amountX, maxX);
        amountY = clamp(amountY, maxY);
        updateVisualScroll();
    }

    public void validate() {
        if (needsLayout) layout();
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        invalidate();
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
    public Actor hit(float x, float y, boolean touchable) {
        if (x < 0 || x >= getWidth() || y < 0 || y >= getHeight()) return null;
        return super.hit(x, y, touchable);
    }
}
