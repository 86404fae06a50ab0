// Stand-in for the Spine runtime's Slot: its bone, colors and current attachment.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.attachments.Attachment;

public class Slot {
    public final SkeletonData.SlotData data;
    public final Bone bone;
    private final Color color = new Color(1, 1, 1, 1);
    private final Color darkColor = new Color(0, 0, 0, 1);
    private Attachment attachment;

    public Slot(SkeletonData.SlotData data, Bone bone) {
        this.data = data;
        this.bone = bone;
        setToSetupPose();
    }

    public void setToSetupPose() {
        float[] c = data.color;
        color.set(c[0], c[1], c[2], c[3]);
        // With no dark color in the data, this stub gives opaque black, whereas the Spine
        // runtime's slot keeps a null dark color.
        float[] k = data.dark != null ? data.dark : new float[]{0, 0, 0, 1};
        darkColor.set(k[0], k[1], k[2], k[3]);
        attachment = data.attachment;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public Color getColor() {
        return color;
    }

    public Color getDarkColor() {
        return darkColor;
    }
}
