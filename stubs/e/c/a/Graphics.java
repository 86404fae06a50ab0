// Stand-in for libGDX Graphics (never named by the project; type of Gdx.b): size, delta time and fps
// as the backend measures them.
package e.c.a;

public class Graphics {
    private int width, height, fps;
    private float deltaTime;

    public Graphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** getWidth() */
    public int a() {
        return width;
    }

    /** getFramesPerSecond() */
    public int d() {
        return fps;
    }

    /** getDeltaTime() */
    public float e() {
        return deltaTime;
    }

    /** getHeight() */
    public int f() {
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
