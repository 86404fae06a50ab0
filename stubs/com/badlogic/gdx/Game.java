// Stand-in for libGDX Game: an ApplicationListener that hands everything on to the current Screen.
package com.badlogic.gdx;

/**
 * Unlike libGDX's Game, a null Gdx.graphics gives render a delta of 0 and skips the resize in
 * setScreen, where libGDX would throw.
 */
public abstract class Game implements ApplicationListener {
    protected Screen screen;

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
        if (screen != null) screen.render(Gdx.graphics != null ? Gdx.graphics.getDeltaTime() : 0f);
    }

    @Override
    public void resize(int width, int height) {
        if (screen != null) screen.resize(width, height);
    }

    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.hide();
        this.screen = screen;
        if (this.screen != null) {
            this.screen.show();
            if (Gdx.graphics != null) this.screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    public Screen getScreen() {
        return screen;
    }
}
