// Stand-in for libGDX g2d.ParticleEmitter with GradientColorValue: no particles; keeps name, duration, continuous
// flag, image names and tint, and its elapsed time.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

public class ParticleEmitter {
    public static class GradientColorValue {
        private float[] colors = {1, 1, 1};

        public float[] getColors() {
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
    public final Array<String> imagePaths = new Array<>();
    private final GradientColorValue tint = new GradientColorValue();
    private float elapsedMs;
    private float x, y;

    public ParticleEmitter() {
    }

    public ParticleEmitter(ParticleEmitter other) {
        name = other.name;
        duration = other.duration;
        continuous = other.continuous;
        imagePaths.addAll(other.imagePaths);
        tint.setColors(other.tint.getColors().clone());
    }

    public void update(float delta) {
        elapsedMs += delta * 1000;
    }

    public GradientColorValue getTint() {
        return tint;
    }

    /**
     * With no particles this reports completion once elapsed time reaches duration, while libGDX
     * also waits for the active particles to die and counts any delay.
     */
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
