// Stand-in for libGDX scene2d RemoveActorAction (not named by the project): removes the target from its parent.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class RemoveActorAction extends Action {
    private boolean removed;

    @Override
    public boolean act(float delta) {
        if (!removed) {
            removed = true;
            target.remove();
        }
        return true;
    }

    @Override
    public void restart() {
        removed = false;
    }
}
