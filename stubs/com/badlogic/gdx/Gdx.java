// Stand-in for libGDX Gdx: the static service fields the backend sets.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static GL20 gl;
    public static GL20 gl20;
}
