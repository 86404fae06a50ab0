package popular.spine;

import e.c.a.a0.a;
import e.c.a.x.i_2;
import e.c.a.x.l_2;
import e.c.a.x.m;
import e.c.a.z.a.b_2;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;

import ze.gamelogic.mvc.controller.GPool;

/**
 * Actor that advances and draws one skeleton with its animation state through a shared renderer.
 */
public class GSpine extends b_2 {
    private static SkeletonRenderer skeletonRenderer = new SkeletonRenderer();

    public Skeleton skeleton;
    public AnimationState state;
    /**
     * Static and shared by every instance.
     */
    public static m tmp = GPool.newVector();


    public boolean is_mesh;


    /**
     * Replaces the shared renderer for all instances and turns on its boolean flag.
     */
    public static void setRenderer(){
        skeletonRenderer = new SkeletonRenderer();
        skeletonRenderer.setPremultipliedAlpha(true);
    }

    public GSpine(SkeletonData data) {
        super();


        this.skeleton = new Skeleton(data);
        AnimationStateData stateData = new AnimationStateData(data);
        this.state = new AnimationState(stateData);

        is_mesh = checkIsMesh();
    }


    @Override
    public void act(float delta) {
        state.update(delta);
        state.apply(skeleton);
        skeleton.updateWorldTransform();
        super.act(delta);

    }


/**
 Data thay đổi , giữ nguyên vị trí và scale
 */
    public void changeData(SkeletonData data){
        // Taken from the pool before the swap, while the old skeleton is still available.
        m tmp_pos = GPool.newVector();
        m skeleton_pos = GPool.newVector(skeleton.getX(),skeleton.getY());
        float scale = skeleton.getScaleX();
        this.skeleton = new Skeleton(data);
        this.state = new AnimationState(new AnimationStateData(data));

        // Recomputed because the new data may differ in attachment types.
        is_mesh = checkIsMesh();

        this.setPosition(tmp_pos.e_4,tmp_pos.f);
        this.skeleton.setPosition(skeleton_pos.e_4,skeleton_pos.f);
        this.skeleton.setScale(scale,scale);
        GPool.freeVector(tmp_pos);
        GPool.freeVector(skeleton_pos);


    }

    /**
     * True if any slot currently holds an attachment of type MeshAttachment.
     */
    public boolean checkIsMesh(){

        a list = skeleton.getDrawOrder();
        for(int i = 0 ; i < list.c ; i++){
            Slot slot = (Slot) list.get(i);
            if(slot.getAttachment() instanceof MeshAttachment)return true;

        }

        return false;
    }

    @Override
    public void draw(e.c.a.v.s.a batch, float parentAlpha) {
        e.c.a.v.b_2 color = batch.q();

        batch.M(color.J,color.K,color.L,parentAlpha);
        drawNormal(batch);
        batch.M(color.J,color.K,color.L,color.M);

    }



    public void drawNormal(e.c.a.v.s.a batch){
        skeletonRenderer.draw(batch, skeleton);
        // src alpha, one minus src alpha
       batch.j(770, 771);
    }

    @Override
    public void setPosition(float x, float y) {

        skeleton.setPosition(x , y);

    }

    /**
     * Returns a pooled vector; the caller must free it back to GPool.
     */
    public m getBonePosition(Bone bone){
        return localToStageCoordinates(GPool.newVector(bone.getWorldX() , bone.getWorldY()));
    }

    public float getBoneRotation(Bone bone){
        // Adds a 90 degree offset to the bone value.
        return  bone.getWorldRotationY()+90;
    }

    /**
     * Clips the named slot's attachment and returns the polygon with its origin at the bounds
     * center, moved by the actor's stage offset.
     */
    public i_2 getPolygon(String slotName){

        BoundingBoxAttachment attachment = (BoundingBoxAttachment) skeleton.findSlot(slotName).getAttachment();


        SkeletonBounds skeletonBounds = new SkeletonBounds();


        skeletonBounds.update(skeleton, true);

        float[] vertices = skeletonBounds.getPolygon(attachment).l();



        i_2 polygon = new i_2(vertices);
        l_2 rect = polygon.a();
        // Origin at the bounds center, for example x 10 with width 20 gives 20.
        polygon.c(rect.d + rect.f/2, rect.e_4 + rect.g/2);

        m stagePos = localToStageCoordinates(GPool.newVector());
        polygon.d(stagePos.e_4, stagePos.f);
        GPool.freeVector(stagePos);

        return polygon;
    }

    public void setDarkColor(e.c.a.v.b_2 darkColor){
        for (int i = 0, n = skeleton.getSlots().c; i < n; i++){
            skeleton.getSlots().get(i).getDarkColor().i(darkColor);
        }
    }
    @Override
    public void setColor(e.c.a.v.b_2 newColor){
        for (int i = 0, n = skeleton.getSlots().c; i < n; i++){
            skeleton.getSlots().get(i).getColor().i(newColor);
        }
    }

    public void setBoneRotation(Bone bone , float angle){
        float deg = bone.getWorldRotationX();
        // Maps negative angles into 0 to 360, for example -30 becomes 330.
        if(deg<0)deg = 360 - Math.abs(deg);
        bone.setRotation(bone.getRotation()+angle-deg);
    }

    public void setTextureForSlot(Slot slot,e.c.a.v.s.o region){

        ((RegionAttachment)slot.getAttachment()).setRegion(region);

    }

    public void setAnimation(int index ,String anim,boolean isLoop){
        state.setAnimation(index,anim,isLoop);
    }

    /**
     * Clears every animation track, then resets the skeleton's pose.
     */
    public void resetTracks(){
        state.clearTracks();
        skeleton.setToSetupPose();
    }

}
