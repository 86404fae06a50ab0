/*
 * Shows a Spine skeleton as a scene2d actor. act advances the AnimationState, poses the skeleton
 * and updates bone world transforms, and draw renders through one renderer shared by all
 * instances. Position lives on the skeleton: setPosition moves only the skeleton, while stage
 * conversions use the actor's own transform.
 */
package popular.spine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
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

public class GSpine extends Actor {
    /**
     * Shared by every GSpine; setRenderer swaps in one that expects premultiplied-alpha textures.
     */
    private static SkeletonRenderer skeletonRenderer = new SkeletonRenderer();

    public Skeleton skeleton;
    public AnimationState state;
    public static Vector2 tmp = GPool.newVector();


    /**
     * Reflects the attachments present when the skeleton was built or its data last changed, and
     * is not refreshed while animating.
     */
    public boolean is_mesh;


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
        // The order matters: time advances, the pose is applied, and then world transforms are
        // computed, so bone queries in this frame see the new pose.
        state.update(delta);
        state.apply(skeleton);
        skeleton.updateWorldTransform();
        super.act(delta);

    }


/**
 Data thay đổi , giữ nguyên vị trí và scale
 */
    public void changeData(SkeletonData data){
        Vector2 tmp_pos = GPool.newVector();
        Vector2 skeleton_pos = GPool.newVector(skeleton.getX(),skeleton.getY());
        float scale = skeleton.getScaleX();
        // The new AnimationState has no tracks, so nothing plays until setAnimation is called
        // again. Only scaleX is carried over and applied to both axes, so a scale of (2, 3)
        // becomes (2, 2).
        this.skeleton = new Skeleton(data);
        this.state = new AnimationState(new AnimationStateData(data));

        is_mesh = checkIsMesh();

        this.setPosition(tmp_pos.x,tmp_pos.y);
        this.skeleton.setPosition(skeleton_pos.x,skeleton_pos.y);
        this.skeleton.setScale(scale,scale);
        GPool.freeVector(tmp_pos);
        GPool.freeVector(skeleton_pos);


    }

    /**
     * True if any slot currently holds an attachment of type MeshAttachment.
     */
    public boolean checkIsMesh(){

        Array list = skeleton.getDrawOrder();
        for(int i = 0 ; i < list.size ; i++){
            Slot slot = (Slot) list.get(i);
            if(slot.getAttachment() instanceof MeshAttachment)return true;

        }

        return false;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = batch.getColor();

        // The batch alpha becomes parentAlpha for the skeleton draw, so fading a parent group
        // fades the skeleton.
        batch.setColor(color.r,color.g,color.b,parentAlpha);
        drawNormal(batch);
        batch.setColor(color.r,color.g,color.b,color.a);

    }



    public void drawNormal(Batch batch){
        skeletonRenderer.draw(batch, skeleton);
        // src alpha, one minus src alpha
       batch.setBlendFunction(770, 771);
    }

    @Override
    public void setPosition(float x, float y) {

        // Actor x and y stay unchanged, so localToStageCoordinates ignores this offset, while bone
        // world positions include it.
        skeleton.setPosition(x , y);

    }

    /**
     * The bone position goes through the actor's transform. The vector comes from GPool, so the
     * caller holds it and can return it with GPool.freeVector.
     */
    public Vector2 getBonePosition(Bone bone){
        return localToStageCoordinates(GPool.newVector(bone.getWorldX() , bone.getWorldY()));
    }

    public float getBoneRotation(Bone bone){
        return  bone.getWorldRotationY()+90;
    }

    public Polygon getPolygon(String slotName){

        // The slot must exist and hold a BoundingBoxAttachment, or this throws.
        BoundingBoxAttachment attachment = (BoundingBoxAttachment) skeleton.findSlot(slotName).getAttachment();


        SkeletonBounds skeletonBounds = new SkeletonBounds();


        skeletonBounds.update(skeleton, true);

        float[] vertices = skeletonBounds.getPolygon(attachment).toArray();



        Polygon polygon = new Polygon(vertices);
        Rectangle rect = polygon.getBoundingRectangle();
        // With the origin at the box centre, later rotation or scaling pivots on the middle.
        // Position offsets the vertices, so with no rotation a vertex at (10, 20) and a position
        // of (100, 50) transform to (110, 70).
        polygon.setOrigin(rect.x + rect.width/2, rect.y + rect.height/2);

        Vector2 stagePos = localToStageCoordinates(GPool.newVector());
        polygon.setPosition(stagePos.x, stagePos.y);
        GPool.freeVector(stagePos);

        return polygon;
    }

    public void setDarkColor(Color darkColor){
        // setToSetupPose resets these slot colors, and color timelines in animations can overwrite
        // them.
        for (int i = 0, n = skeleton.getSlots().size; i < n; i++){
            skeleton.getSlots().get(i).getDarkColor().set(darkColor);
        }
    }
    @Override
    public void setColor(Color newColor){
        for (int i = 0, n = skeleton.getSlots().size; i < n; i++){
            skeleton.getSlots().get(i).getColor().set(newColor);
        }
    }

    public void setBoneRotation(Bone bone , float angle){
        // The world angle is moved into 0..360, so -90 becomes 270, and the local rotation shifts
        // by the difference: local 10, world -90 and target 300 give 40. The change shows after
        // the next world transform update.
        float deg = bone.getWorldRotationX();
        if(deg<0)deg = 360 - Math.abs(deg);
        bone.setRotation(bone.getRotation()+angle-deg);
    }

    public void setTextureForSlot(Slot slot,TextureRegion region){

        ((RegionAttachment)slot.getAttachment()).setRegion(region);

    }

    public void setAnimation(int index ,String anim,boolean isLoop){
        // Replaces whatever plays on this track. An unknown animation name makes AnimationState
        // throw.
        state.setAnimation(index,anim,isLoop);
    }

    public void resetTracks(){
        // Tracks are cleared first so the next act applies nothing; then bones and slots return to
        // their setup values.
        state.clearTracks();
        skeleton.setToSetupPose();
    }

}
