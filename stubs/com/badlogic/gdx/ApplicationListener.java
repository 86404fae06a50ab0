// Stand-in for libGDX ApplicationListener (never named by the project; Game implements it).
package com.badlogic.gdx;

public interface ApplicationListener {
    void create();

    void resize(int width, int height);

    void render();

    void pause();

    void resume();

    void dispose();
}
