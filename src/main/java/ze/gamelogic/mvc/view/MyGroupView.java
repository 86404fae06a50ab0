/*
 * A scene2d Group that keeps transform turned off unless it is actually scaled or rotated. Every
 * scale and rotation override calls checkTransform after the superclass has stored the new value.
 * A pause flag makes act return early, so the group's actions and its children's actions stop
 * while it is still drawn.
 */
package ze.gamelogic.mvc.view;

import com.badlogic.gdx.scenes.scene2d.Group;

public class MyGroupView extends Group {

    /**
     * When true, act returns at once, so no action on this group or its children advances; drawing
     * is unaffected.
     */
    private boolean pause = false;

    public MyGroupView() {
        setTransform(false);
    }

    @Override
    public void act(float delta) {
        if (pause) return;
        super.act(delta);
    }

    /**
     * Transform is needed only when the scale differs from 1 or the rotation from 0, for example
     * setScale(1.2f) turns it on and setScale(1) turns it off again.
     */
    public void checkTransform() {
        boolean scale = getScaleX() == 1 && getScaleY() == 1;
        boolean rotate = getRotation() == 0;
        setTransform(!scale || !rotate);
    }

    public boolean isPause() {
        return pause;
    }

    @Override
    public void rotationChanged() {
        super.rotationChanged();
        checkTransform();
    }

    @Override
    public void scaleBy(float scale) {
        super.scaleBy(scale);
        checkTransform();
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    @Override
    public void setScale(float scale) {
        super.setScale(scale);
        checkTransform();
    }

    @Override
    public void setScaleX(float scaleX) {
        super.setScaleX(scaleX);
        checkTransform();
    }

    @Override
    public void setScaleY(float scaleY) {
        super.setScaleY(scaleY);
        checkTransform();
    }

    @Override
    public void scaleBy(float scaleX, float scaleY) {
        super.scaleBy(scaleX, scaleY);
        checkTransform();
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        super.setScale(scaleX, scaleY);
        checkTransform();
    }
}
