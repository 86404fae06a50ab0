// Stand-in for libGDX Gdx (obfuscated name e.c.a.i_2): the static service fields the backend sets.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx {
    /** app */
    public static Application app;
    /** graphics */
    public static Graphics graphics;
    /** input */
    public static Input input;
    /** files */
    public static Files files;
    /** gl */
    public static GL20 gl;
    /** gl20 */
    public static GL20 gl20;
}
