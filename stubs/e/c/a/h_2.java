// Stand-in for libGDX Game (obfuscated name e.c.a.h_2): an ApplicationListener that hands everything on
// to the current Screen.
package e.c.a;

public abstract class h_2 implements ApplicationListener {
    protected q screen;

    @Override
    public void dispose() {
        if (screen != null) screen.hide();
    }

    @Override
    public void pause() {
        if (screen != null) screen.pause();
    }

    @Override
    public void resume() {
        if (screen != null) screen.resume();
    }

    @Override
    public void render() {
        if (screen != null) screen.render(i_2.b != null ? i_2.b.e() : 0f);
    }

    @Override
    public void resize(int width, int height) {
        if (screen != null) screen.resize(width, height);
    }

    public void setScreen(q screen) {
        if (this.screen != null) this.screen.hide();
        this.screen = screen;
        if (this.screen != null) {
            this.screen.show();
            if (i_2.b != null) this.screen.resize(i_2.b.a(), i_2.b.f());
        }
    }

    public q getScreen() {
        return screen;
    }
}
