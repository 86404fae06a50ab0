// Stand-in for the Spine runtime's SkeletonBounds: the world polygons of the skeleton's bounding-box attachments.
// Plain: a box's vertices are moved through its bone's world transform; a box with no vertices gets the skeleton's
// own box (skeleton x/y/width/height from the JSON, scaled and placed).
package com.esotericsoftware.spine;

import java.util.IdentityHashMap;
import java.util.Map;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;

public class SkeletonBounds {
    private final Map<BoundingBoxAttachment, FloatArray> polygons = new IdentityHashMap<>();

    public SkeletonBounds() {
    }

    /**
     * updateAabb is ignored here, while Spine also works out the polygons' min and max when it is
     * true.
     */
    public void update(Skeleton skeleton, boolean updateAabb) {
        polygons.clear();
        Array<Slot> slots = skeleton.getSlots();
        for (int i = 0; i < slots.size; i++) {
            Slot slot = slots.get(i);
            if (!(slot.getAttachment() instanceof BoundingBoxAttachment)) continue;
            BoundingBoxAttachment box = (BoundingBoxAttachment) slot.getAttachment();
            float[] v;
            if (box.vertices.length >= 2) {
                Bone bone = slot.bone;
                v = new float[box.vertices.length];
                for (int k = 0; k + 1 < v.length; k += 2) {
                    float x = box.vertices[k], y = box.vertices[k + 1];
                    v[k] = bone.a * x + bone.b * y + bone.worldX;
                    v[k + 1] = bone.c * x + bone.d * y + bone.worldY;
                }
            } else {
                SkeletonData d = skeleton.data;
                float x0 = skeleton.x + d.x * skeleton.scaleX, y0 = skeleton.y + d.y * skeleton.scaleY;
                float x1 = x0 + d.width * skeleton.scaleX, y1 = y0 + d.height * skeleton.scaleY;
                v = new float[]{x0, y0, x1, y0, x1, y1, x0, y1};
            }
            polygons.put(box, new FloatArray(v));
        }
    }

    /** The polygon of the bounding box, or null when the box is not on the skeleton. */
    public FloatArray getPolygon(BoundingBoxAttachment boundingBox) {
        return polygons.get(boundingBox);
    }
}
