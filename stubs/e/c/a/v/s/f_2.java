// Stand-in for libGDX g2d.ParticleEffect (obfuscated name e.c.a.v.s.f_2): reads the .p text (per emitter:
// name, Duration lowMin in ms, Options continuous, Tint colours, Image Paths); draws nothing; a
// non-continuous effect is complete once its longest emitter duration has passed.
package e.c.a.v.s;

public class f_2 {
    private final e.c.a.a0.a<h_2> emitters = new e.c.a.a0.a<>();
    private float scale = 1f;
    private float x, y;

    public f_2() {
    }

    public f_2(f_2 other) {
        for (h_2 e : other.emitters) emitters.b(new h_2(e));
    }

    /** load(effectFile, atlas): every image must be a region of the atlas (when one is given). */
    public void load(e.c.a.u.a effectFile, n_2 atlas) {
        load(effectFile.r());
        if (atlas == null) return;
        for (h_2 e : emitters)
            for (String path : e.imagePaths) {
                String name = path.replace('\\', '/');
                name = name.substring(name.lastIndexOf('/') + 1);
                if (name.lastIndexOf('.') > 0) name = name.substring(0, name.lastIndexOf('.'));
                if (atlas.h(name) == null) throw new IllegalArgumentException("SpriteSheet missing image: " + name);
            }
    }

    public void load(String text) {
        emitters.clear();
        h_2 emitter = null;
        String section = "";
        boolean expectName = true;
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                if (section.startsWith("Image Path")) {
                    expectName = true;
                    section = "";
                }
                continue;
            }
            if (expectName) {
                emitter = new h_2();
                emitter.name = line;
                emitters.b(emitter);
                expectName = false;
                continue;
            }
            if (line.startsWith("- ") && line.endsWith("-")) {
                section = line.substring(2, line.length() - 1).trim();
                continue;
            }
            int colon = line.indexOf(':');
            String key = colon > 0 ? line.substring(0, colon).trim() : "";
            String value = colon > 0 ? line.substring(colon + 1).trim() : line;
            switch (section) {
                case "Duration":
                    if (key.equals("lowMin")) emitter.duration = Float.parseFloat(value);
                    break;
                case "Options":
                    if (key.equals("continuous")) emitter.continuous = Boolean.parseBoolean(value);
                    break;
                case "Tint":
                    if (key.equals("colorsCount")) emitter.j().setColors(new float[Integer.parseInt(value)]);
                    else if (key.startsWith("colors")) {
                        int i = Integer.parseInt(key.substring(6));
                        float[] c = emitter.j().f();
                        if (i < c.length) c[i] = Float.parseFloat(value);
                    }
                    break;
                default:
                    if (section.startsWith("Image Path")) emitter.imagePaths.b(line);
                    break;
            }
        }
    }

    public void start() {
        for (h_2 e : emitters) e.reset();
    }

    public void dispose() {
    }

    /** draw(batch): draws nothing */
    public void g(a batch) {
    }

    /** getEmitters() */
    public e.c.a.a0.a<h_2> h() {
        return emitters;
    }

    /** isComplete() */
    public boolean i() {
        for (h_2 e : emitters) if (!e.isComplete()) return false;
        return true;
    }

    /** reset(): restarts every emitter and the scale */
    public void S() {
        start();
        scale = 1f;
    }

    /** scaleEffect(scale) */
    public void U(float scaleFactor) {
        scale *= scaleFactor;
    }

    public float getScale() {
        return scale;
    }

    /** setPosition(x, y) */
    public void W(float x, float y) {
        this.x = x;
        this.y = y;
        for (h_2 e : emitters) e.setPosition(x, y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** update(delta) */
    public void Y(float delta) {
        for (h_2 e : emitters) e.F(delta);
    }

    /** update(delta) */
    public void update(float delta) {
        Y(delta);
    }

    /** Effect duration in seconds: the longest emitter duration. */
    public float getDuration() {
        float d = 0;
        for (h_2 e : emitters) d = Math.max(d, e.duration);
        return d / 1000f;
    }
}
