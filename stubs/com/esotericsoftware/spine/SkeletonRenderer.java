// Stand-in for the Spine runtime's SkeletonRenderer (obfuscated name e.e.a.r): draws nothing.
package com.esotericsoftware.spine;

public class SkeletonRenderer {
    public boolean premultipliedAlpha;

    public SkeletonRenderer() {
    }

    /** setPremultipliedAlpha(boolean). */
    public void setPremultipliedAlpha(boolean premultipliedAlpha) {
        this.premultipliedAlpha = premultipliedAlpha;
    }

    /** draw(Batch, Skeleton): plain, nothing is drawn. */
    public void draw(e.c.a.v.s.a batch, Skeleton skeleton) {
    }
}
