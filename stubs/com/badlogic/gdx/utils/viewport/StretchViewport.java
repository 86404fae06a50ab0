// Stand-in for libGDX StretchViewport (obfuscated name e.c.a.a0.x0.b_2): the world size is stretched
// over the whole screen.
package com.badlogic.gdx.utils.viewport;

public class StretchViewport extends Viewport {
    public StretchViewport(float worldWidth, float worldHeight) {
        setWorldSize(worldWidth, worldHeight);
    }
}
