// Stand-in for libGDX StretchViewport (obfuscated name e.c.a.a0.x0.b_2): the world size is stretched
// over the whole screen.
package e.c.a.a0.x0;

public class b_2 extends Viewport {
    public b_2(float worldWidth, float worldHeight) {
        setWorldSize(worldWidth, worldHeight);
    }
}
