// Stand-in for libGDX com.badlogic.gdx.Application (real name; type of com.badlogic.gdx.Gdx.app).
package com.badlogic.gdx;

public interface Application {
    void log(String tag, String message);

    void postRunnable(Runnable runnable);
}
