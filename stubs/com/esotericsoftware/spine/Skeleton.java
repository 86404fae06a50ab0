// Stand-in for the Spine runtime's Skeleton: bones and slots built from SkeletonData, position and scale, and the
// world transform of every bone.
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

public class Skeleton {
    public final SkeletonData data;
    public final List<Bone> bones = new ArrayList<>();
    private final Array<Slot> slots = new Array<>();
    private final Array<Slot> drawOrder = new Array<>();
    public float x, y, scaleX = 1, scaleY = 1;

    public Skeleton(SkeletonData data) {
        this.data = data;
        for (SkeletonData.BoneData bd : data.bones)
            bones.add(new Bone(bd, bd.parent < 0 ? null : bones.get(bd.parent)));
        for (SkeletonData.SlotData sd : data.slots) {
            Slot slot = new Slot(sd, bones.get(sd.bone));
            slots.add(slot);
            drawOrder.add(slot);
        }
        // World transforms are set on construction here, while Spine's constructor leaves that to
        // updateWorldTransform.
        updateWorldTransform();
    }

    /** Parents come before children in the bone list. */
    public void updateWorldTransform() {
        for (Bone bone : bones) bone.updateWorldTransform(this);
    }

    /** The slot of that name, or null. */
    public Slot findSlot(String name) {
        for (int i = 0; i < slots.size; i++)
            if (slots.get(i).data.name.equals(name)) return slots.get(i);
        return null;
    }

    public Array<Slot> getDrawOrder() {
        return drawOrder;
    }

    public float getScaleX() {
        return scaleX;
    }

    public Array<Slot> getSlots() {
        return slots;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** Bones and slots back to the data's values. */
    public void setToSetupPose() {
        for (Bone bone : bones) bone.setToSetupPose();
        for (int i = 0; i < slots.size; i++) slots.get(i).setToSetupPose();
        drawOrder.clear();
        drawOrder.addAll(slots);
    }
}
