// Stand-in for libGDX StretchViewport: the world size is stretched over the whole screen.
package com.badlogic.gdx.utils.viewport;

public class StretchViewport extends Viewport {
    public StretchViewport(float worldWidth, float worldHeight) {
        setWorldSize(worldWidth, worldHeight);
    }
}
