// Stand-in for the Spine runtime's Skeleton (obfuscated name e.e.a.n_2): bones and slots built from SkeletonData,
// position and scale, and the world transform of every bone.
package e.e.a;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
    public final p data;
    public final List<e_2> bones = new ArrayList<>();
    private final e.c.a.a0.a<t> slots = new e.c.a.a0.a<>();
    private final e.c.a.a0.a<t> drawOrder = new e.c.a.a0.a<>();
    public float x, y, scaleX = 1, scaleY = 1;

    public n_2(p data) {
        this.data = data;
        for (p.BoneData bd : data.bones)
            bones.add(new e_2(bd, bd.parent < 0 ? null : bones.get(bd.parent)));
        for (p.SlotData sd : data.slots) {
            t slot = new t(sd, bones.get(sd.bone));
            slots.b(slot);
            drawOrder.b(slot);
        }
        w();
    }

    /** updateWorldTransform(): parents come before children in the bone list. */
    public void w() {
        for (e_2 bone : bones) bone.updateWorldTransform(this);
    }

    /** findSlot(name), or null. */
    public t b(String name) {
        for (int i = 0; i < slots.c; i++)
            if (slots.get(i).data.name.equals(name)) return slots.get(i);
        return null;
    }

    /** getDrawOrder(). */
    public e.c.a.a0.a<t> e() {
        return drawOrder;
    }

    /** getScaleX(). */
    public float f() {
        return scaleX;
    }

    /** getSlots(). */
    public e.c.a.a0.a<t> g() {
        return slots;
    }

    /** getX(). */
    public float h() {
        return x;
    }

    /** getY(). */
    public float i() {
        return y;
    }

    /** setPosition(x, y). */
    public void k(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** setScale(scaleX, scaleY). */
    public void l(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** setToSetupPose(): bones and slots back to the data's values. */
    public void n() {
        for (e_2 bone : bones) bone.setToSetupPose();
        for (int i = 0; i < slots.c; i++) slots.get(i).setToSetupPose();
        drawOrder.clear();
        drawOrder.g(slots);
    }
}
