// Stand-in for libGDX scene2d RunnableAction (not named by the project): runs the Runnable once.
package e.c.a.z.a.j;

public class RunnableAction extends e.c.a.z.a.a {
    private final Runnable runnable;
    private boolean ran;

    public RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            runnable.run();
        }
        return true;
    }

    @Override
    public void restart() {
        ran = false;
    }
}
