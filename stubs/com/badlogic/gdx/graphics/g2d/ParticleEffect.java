// Stand-in for libGDX g2d.ParticleEffect: reads the .p text (per emitter: name, Duration lowMin in ms, Options
// continuous, Tint colours, Image Paths); draws nothing; a non-continuous effect is complete once its longest
// emitter duration has passed.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class ParticleEffect {
    private final Array<ParticleEmitter> emitters = new Array<>();
    private float scale = 1f;
    private float x, y;

    public ParticleEffect() {
    }

    public ParticleEffect(ParticleEffect other) {
        for (ParticleEmitter e : other.emitters) emitters.add(new ParticleEmitter(e));
    }

    /** load(effectFile, atlas): every image must be a region of the atlas (when one is given). */
    public void load(FileHandle effectFile, TextureAtlas atlas) {
        load(effectFile.readString());
        if (atlas == null) return;
        for (ParticleEmitter e : emitters)
            for (String path : e.imagePaths) {
                String name = path.replace('\\', '/');
                name = name.substring(name.lastIndexOf('/') + 1);
                if (name.lastIndexOf('.') > 0) name = name.substring(0, name.lastIndexOf('.'));
                if (atlas.findRegion(name) == null) throw new IllegalArgumentException("SpriteSheet missing image: " + name);
            }
    }

    public void load(String text) {
        emitters.clear();
        ParticleEmitter emitter = null;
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
                emitter = new ParticleEmitter();
                emitter.name = line;
                emitters.add(emitter);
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
                    // Only lowMin is kept as the duration, whereas libGDX picks each emitter's
                    // duration from the lowMin to lowMax range.
                    if (key.equals("lowMin")) emitter.duration = Float.parseFloat(value);
                    break;
                case "Options":
                    if (key.equals("continuous")) emitter.continuous = Boolean.parseBoolean(value);
                    break;
                case "Tint":
                    if (key.equals("colorsCount")) emitter.getTint().setColors(new float[Integer.parseInt(value)]);
                    else if (key.startsWith("colors")) {
                        int i = Integer.parseInt(key.substring(6));
                        float[] c = emitter.getTint().getColors();
                        if (i < c.length) c[i] = Float.parseFloat(value);
                    }
                    break;
                default:
                    if (section.startsWith("Image Path")) emitter.imagePaths.add(line);
                    break;
            }
        }
    }

    public void start() {
        for (ParticleEmitter e : emitters) e.reset();
    }

    public void dispose() {
    }

    /** Draws nothing. */
    public void draw(Batch batch) {
    }

    public Array<ParticleEmitter> getEmitters() {
        return emitters;
    }

    public boolean isComplete() {
        for (ParticleEmitter e : emitters) if (!e.isComplete()) return false;
        return true;
    }

    /** Restarts every emitter and the scale. */
    public void reset() {
        start();
        scale = 1f;
    }

    /**
     * Only the running factor is stored; libGDX's scaleEffect also scales each emitter's sizes,
     * velocities and spawn values.
     */
    public void scaleEffect(float scaleFactor) {
        scale *= scaleFactor;
    }

    public float getScale() {
        return scale;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        for (ParticleEmitter e : emitters) e.setPosition(x, y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * This only advances each emitter's clock; libGDX also spawns, moves and removes particles
     * during update.
     */
    public void update(float delta) {
        for (ParticleEmitter e : emitters) e.update(delta);
    }

    /** Effect duration in seconds: the longest emitter duration. */
    public float getDuration() {
        float d = 0;
        for (ParticleEmitter e : emitters) d = Math.max(d, e.duration);
        return d / 1000f;
    }
}
