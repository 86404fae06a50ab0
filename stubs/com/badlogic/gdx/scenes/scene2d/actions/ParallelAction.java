// Stand-in for libGDX scene2d ParallelAction: runs its actions together and is finished when all of them are.
package com.badlogic.gdx.scenes.scene2d.actions;

import java.util.ArrayList;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ParallelAction extends Action {
    final ArrayList<Action> actions = new ArrayList<>();
    private boolean complete;

    public ParallelAction() {
    }

    public ParallelAction(Action... actions) {
        for (Action action : actions) addAction(action);
    }

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        complete = true;
        for (int i = 0, n = actions.size(); i < n && actor != null; i++) {
            Action current = actions.get(i);
            if (current.getActor() != null && !current.act(delta)) complete = false;
            if (actor == null) return true; // this action was removed meanwhile
        }
        return complete;
    }

    @Override
    public void restart() {
        complete = false;
        for (Action action : actions) action.restart();
    }

    @Override
    public void reset() {
        super.reset();
        actions.clear();
    }

    public void addAction(Action action) {
        actions.add(action);
        if (actor != null) action.setActor(actor);
    }

    @Override
    public void setActor(Actor actor) {
        for (Action action : actions) action.setActor(actor);
        super.setActor(actor);
    }

    /**
     * Returns a java.util.ArrayList here, where libGDX returns its own Array type.
     */
    public ArrayList<Action> getActions() {
        return actions;
    }
}
