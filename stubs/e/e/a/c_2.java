// Stand-in for the Spine runtime's AnimationStateData (obfuscated name e.e.a.c_2): the SkeletonData an
// AnimationState plays from. Plain: no mix durations.
package e.e.a;

public class c_2 {
    public final p skeletonData;

    public c_2(p skeletonData) {
        this.skeletonData = skeletonData;
    }
}
