// Stand-in for the Spine runtime's SkeletonRenderer: draws nothing.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.Batch;

public class SkeletonRenderer {
    public boolean premultipliedAlpha;

    public SkeletonRenderer() {
    }

    public void setPremultipliedAlpha(boolean premultipliedAlpha) {
        this.premultipliedAlpha = premultipliedAlpha;
    }

    /** Plain: nothing is drawn. */
    public void draw(Batch batch, Skeleton skeleton) {
    }
}
