// Stand-in for the Spine runtime's Slot (obfuscated name e.e.a.t): its bone, colors and current attachment.
package com.esotericsoftware.spine;

import com.esotericsoftware.spine.attachments.Attachment;

import e.c.a.v.b_2;

public class Slot {
    public final SkeletonData.SlotData data;
    public final Bone bone;
    private final b_2 color = new b_2(1, 1, 1, 1);
    private final b_2 darkColor = new b_2(0, 0, 0, 1);
    private Attachment attachment;

    public Slot(SkeletonData.SlotData data, Bone bone) {
        this.data = data;
        this.bone = bone;
        setToSetupPose();
    }

    public void setToSetupPose() {
        float[] c = data.color;
        color.set(c[0], c[1], c[2], c[3]);
        float[] k = data.dark != null ? data.dark : new float[]{0, 0, 0, 1};
        darkColor.set(k[0], k[1], k[2], k[3]);
        attachment = data.attachment;
    }

    /** getAttachment(). */
    public Attachment getAttachment() {
        return attachment;
    }

    /** getColor(). */
    public b_2 getColor() {
        return color;
    }

    /** getDarkColor(). */
    public b_2 getDarkColor() {
        return darkColor;
    }
}
