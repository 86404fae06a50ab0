// Stand-in for the Spine runtime's Bone: local setup values and a plain 2D world transform (rotation and scale, no
// shear) worked out by Skeleton.updateWorldTransform.
package com.esotericsoftware.spine;

public class Bone {
    public final SkeletonData.BoneData data;
    public final Bone parent;
    public float x, y, rotation, scaleX, scaleY;
    /** World transform: 2x2 matrix a b / c d and world position. */
    public float a = 1, b, c, d = 1, worldX, worldY;

    public Bone(SkeletonData.BoneData data, Bone parent) {
        this.data = data;
        this.parent = parent;
        setToSetupPose();
    }

    public void setToSetupPose() {
        x = data.x;
        y = data.y;
        rotation = data.rotation;
        scaleX = data.scaleX;
        scaleY = data.scaleY;
    }

    void updateWorldTransform(Skeleton skeleton) {
        double r = Math.toRadians(rotation);
        float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
        float la = cos * scaleX, lb = -sin * scaleY, lc = sin * scaleX, ld = cos * scaleY;
        if (parent == null) {
            float sx = skeleton.scaleX, sy = skeleton.scaleY;
            a = la * sx; b = lb * sx; c = lc * sy; d = ld * sy;
            worldX = x * sx + skeleton.x;
            worldY = y * sy + skeleton.y;
        } else {
            // This always takes the parent's full transform, while Spine also follows the bone's
            // transform mode.
            float pa = parent.a, pb = parent.b, pc = parent.c, pd = parent.d;
            worldX = pa * x + pb * y + parent.worldX;
            worldY = pc * x + pd * y + parent.worldY;
            a = pa * la + pb * lc; b = pa * lb + pb * ld;
            c = pc * la + pd * lc; d = pc * lb + pd * ld;
        }
    }

    public float getRotation() {
        return rotation;
    }

    /** The world rotation in degrees. */
    public float getWorldRotationX() {
        return (float) Math.toDegrees(Math.atan2(c, a));
    }

    /** World rotation in degrees (the same as getWorldRotationX() here: the stand-in has no shear). */
    public float getWorldRotationY() {
        return getWorldRotationX();
    }

    public float getWorldX() {
        return worldX;
    }

    public float getWorldY() {
        return worldY;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
