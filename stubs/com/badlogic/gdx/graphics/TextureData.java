// Stand-in for libGDX graphics.TextureData: prepare state and size.
package com.badlogic.gdx.graphics;

public interface TextureData {
    void prepare();

    boolean isPrepared();

    int getWidth();

    int getHeight();
}
