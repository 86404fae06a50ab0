// Stand-in for the Spine runtime's AnimationStateData (obfuscated name e.e.a.c_2): the SkeletonData an
// AnimationState plays from. Plain: no mix durations.
package com.esotericsoftware.spine;

public class AnimationStateData {
    public final SkeletonData skeletonData;

    public AnimationStateData(SkeletonData skeletonData) {
        this.skeletonData = skeletonData;
    }
}
