// Stand-in for libGDX scene2d RemoveActorAction (not named by the project): removes the target from its parent.
package e.c.a.z.a.j;

public class RemoveActorAction extends e.c.a.z.a.a {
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
