// Stand-in for libGDX Graphics (never named by the project; type of Gdx.graphics): size, delta time and fps
// as the backend measures them.
package com.badlogic.gdx;

public class Graphics {
    private int width, height, fps;
    private float deltaTime;

    public Graphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getFramesPerSecond() {
        return fps;
    }

    public float getDeltaTime() {
        return deltaTime;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setDeltaTime(float deltaTime) {
        this.deltaTime = deltaTime;
    }

    public void setFramesPerSecond(int fps) {
        this.fps = fps;
    }
}
