// Stand-in for libGDX Graphics (never named by the project; type of Gdx.b): size, delta time and fps
// as the backend measures them.
package com.badlogic.gdx;

public class Graphics {
    private int width, height, fps;
    private float deltaTime;

    public Graphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** getWidth() */
    public int getWidth() {
        return width;
    }

    /** getFramesPerSecond() */
    public int getFramesPerSecond() {
        return fps;
    }

    /** getDeltaTime() */
    public float getDeltaTime() {
        return deltaTime;
    }

    /** getHeight() */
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
