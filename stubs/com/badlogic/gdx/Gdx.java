// Stand-in for libGDX com.badlogic.gdx.Gdx (real name): only its own `app`, set by the Android backend.
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
}
