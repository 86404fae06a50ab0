// Stand-in for libGDX scene2d VisibleAction (not named by the project): shows or hides the target.
package e.c.a.z.a.j;

public class VisibleAction extends e.c.a.z.a.a {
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
