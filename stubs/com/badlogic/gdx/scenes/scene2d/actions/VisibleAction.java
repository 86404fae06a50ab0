// Stand-in for libGDX scene2d VisibleAction (not named by the project): shows or hides the target.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class VisibleAction extends Action {
    private final boolean visible;

    public VisibleAction(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean act(float delta) {
        target.setVisible(visible);
        return true;
    }
}
