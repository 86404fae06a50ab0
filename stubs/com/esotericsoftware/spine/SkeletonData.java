// Stand-in for the Spine runtime's SkeletonData: the setup pose read from a skeleton JSON (bones, slots with their
// setup attachments, animation durations, the skeleton's bounding box). Plain.
package com.esotericsoftware.spine;

import com.esotericsoftware.spine.attachments.Attachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkeletonData {
    /** Skeleton bounds from the JSON "skeleton" object (x, y, width, height). */
    public float x, y, width, height;
    public final List<BoneData> bones = new ArrayList<>();
    public final List<SlotData> slots = new ArrayList<>();
    /** Animation name -> duration in seconds (largest "time" inside the animation). */
    public final Map<String, Float> animations = new HashMap<>();

    public static class BoneData {
        public String name;
        public int parent = -1;
        public float x, y, rotation, scaleX = 1, scaleY = 1;
    }

    public static class SlotData {
        public String name;
        public int bone;
        public float[] color = {1, 1, 1, 1};
        public float[] dark; // null when the slot has no dark color
        /** The setup-pose attachment, or null. */
        public Attachment attachment;
    }
}
