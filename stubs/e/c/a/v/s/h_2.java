// Stand-in for libGDX g2d.ParticleEmitter (obfuscated name e.c.a.v.s.h_2) with GradientColorValue: no
// particles; keeps name, duration, continuous flag, image names and tint, and its elapsed time.
package e.c.a.v.s;

public class h_2 {
    /** ParticleEmitter.GradientColorValue */
    public static class GradientColorValue {
        private float[] colors = {1, 1, 1};

        /** getColors() */
        public float[] f() {
            return colors;
        }

        public void setColors(float[] colors) {
            this.colors = colors;
        }
    }

    public String name = "";
    /** duration in milliseconds */
    public float duration = 1;
    public boolean continuous;
    public final e.c.a.a0.a<String> imagePaths = new e.c.a.a0.a<>();
    private final GradientColorValue tint = new GradientColorValue();
    private float elapsedMs;
    private float x, y;

    public h_2() {
    }

    public h_2(h_2 other) {
        name = other.name;
        duration = other.duration;
        continuous = other.continuous;
        imagePaths.g(other.imagePaths);
        tint.setColors(other.tint.f().clone());
    }

    /** update(delta) */
    public void F(float delta) {
        elapsedMs += delta * 1000;
    }

    /** getTint() */
    public GradientColorValue j() {
        return tint;
    }

    public boolean isComplete() {
        return !continuous && elapsedMs >= duration;
    }

    public void reset() {
        elapsedMs = 0;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
