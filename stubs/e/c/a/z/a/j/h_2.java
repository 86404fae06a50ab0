// Stand-in for libGDX scene2d ParallelAction (obfuscated name e.c.a.z.a.j.h_2): runs its actions
// together and is finished when all of them are.
package e.c.a.z.a.j;

import java.util.ArrayList;

import e.c.a.z.a.b_2;

public class h_2 extends e.c.a.z.a.a {
    final ArrayList<e.c.a.z.a.a> actions = new ArrayList<>();
    private boolean complete;

    public h_2() {
    }

    public h_2(e.c.a.z.a.a... actions) {
        for (e.c.a.z.a.a action : actions) a(action);
    }

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        complete = true;
        for (int i = 0, n = actions.size(); i < n && actor != null; i++) {
            e.c.a.z.a.a current = actions.get(i);
            if (current.getActor() != null && !current.act(delta)) complete = false;
            if (actor == null) return true; // this action was removed meanwhile
        }
        return complete;
    }

    @Override
    public void restart() {
        complete = false;
        for (e.c.a.z.a.a action : actions) action.restart();
    }

    @Override
    public void reset() {
        super.reset();
        actions.clear();
    }

    /** addAction(Action) */
    public void a(e.c.a.z.a.a action) {
        actions.add(action);
        if (actor != null) action.setActor(actor);
    }

    @Override
    public void setActor(b_2 actor) {
        for (e.c.a.z.a.a action : actions) action.setActor(actor);
        super.setActor(actor);
    }

    public ArrayList<e.c.a.z.a.a> getActions() {
        return actions;
    }
}
