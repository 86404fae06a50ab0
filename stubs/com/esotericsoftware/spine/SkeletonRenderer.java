// Stand-in for the Spine runtime's SkeletonRenderer (obfuscated name e.e.a.r): draws nothing.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.Batch;

public class SkeletonRenderer {
    public boolean premultipliedAlpha;

    public SkeletonRenderer() {
    }

    /** setPremultipliedAlpha(boolean). */
    public void setPremultipliedAlpha(boolean premultipliedAlpha) {
        this.premultipliedAlpha = premultipliedAlpha;
    }

    /** draw(Batch, Skeleton): plain, nothing is drawn. */
    public void draw(Batch batch, Skeleton skeleton) {
    }
}
