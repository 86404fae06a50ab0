// Stand-in for libGDX scene2d RelativeTemporalAction (not named by the project): a temporal action that
// applies the change of percent since the last act.
package com.badlogic.gdx.scenes.scene2d.actions;

public abstract class RelativeTemporalAction extends TemporalAction {
    private float lastPercent;

    @Override
    protected void begin() {
        lastPercent = 0;
    }

    @Override
    protected void update(float percent) {
        updateRelative(percent - lastPercent);
        lastPercent = percent;
    }

    protected abstract void updateRelative(float percentDelta);
}
