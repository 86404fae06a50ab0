// Stand-in for the Spine runtime's AnimationStateData: the SkeletonData an AnimationState plays from. Plain: no
// mix durations.
package com.esotericsoftware.spine;

public class AnimationStateData {
    public final SkeletonData skeletonData;

    public AnimationStateData(SkeletonData skeletonData) {
        this.skeletonData = skeletonData;
    }
}
