package popular.spine;

import e.c.a.a0.a;
import e.c.a.x.i_2;
import e.c.a.x.l_2;
import e.c.a.x.m;
import e.c.a.z.a.b_2;
import e.e.a.c_2;
import e.e.a.e_2;
import e.e.a.n_2;
import e.e.a.o;
import e.e.a.p;
import e.e.a.r;
import e.e.a.t;
import e.e.a.y.g_2;
import e.e.a.y.j_2;

import ze.gamelogic.mvc.controller.GPool;

/**
 * Actor that advances and draws one skeleton with its animation state through a shared renderer.
 */
public class GSpine extends b_2 {
    private static r skeletonRenderer = new r();

    public n_2 skeleton;
    public e.e.a.b_2 state;
    /**
     * Static and shared by every instance.
     */
    public static m tmp = GPool.newVector();


    public boolean is_mesh;


    /**
     * Replaces the shared renderer for all instances and turns on its boolean flag.
     */
    public static void setRenderer(){
        skeletonRenderer = new r();
        skeletonRenderer.e(true);
    }

    public GSpine(p data) {
        super();


        this.skeleton = new n_2(data);
        c_2 stateData = new c_2(data);
        this.state = new e.e.a.b_2(stateData);

        is_mesh = checkIsMesh();
    }


    @Override
    public void act(float delta) {
        state.r(delta);
        state.b(skeleton);
        skeleton.w();
        super.act(delta);

    }


/**
 Data thay đổi , giữ nguyên vị trí và scale
 */
    public void changeData(p data){
        // Taken from the pool before the swap, while the old skeleton is still available.
        m tmp_pos = GPool.newVector();
        m skeleton_pos = GPool.newVector(skeleton.h(),skeleton.i());
        float scale = skeleton.f();
        this.skeleton = new n_2(data);
        this.state = new e.e.a.b_2(new c_2(data));

        // Recomputed because the new data may differ in attachment types.
        is_mesh = checkIsMesh();

        this.setPosition(tmp_pos.e_4,tmp_pos.f);
        this.skeleton.k(skeleton_pos.e_4,skeleton_pos.f);
        this.skeleton.l(scale,scale);
        GPool.freeVector(tmp_pos);
        GPool.freeVector(skeleton_pos);


    }

    /**
     * True if any slot currently holds an attachment of type g_2.
     */
    public boolean checkIsMesh(){

        a list = skeleton.e();
        for(int i = 0 ; i < list.c ; i++){
            t slot = (t) list.get(i);
            if(slot.a() instanceof g_2)return true;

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
        skeletonRenderer.b(batch, skeleton);
        // src alpha, one minus src alpha
       batch.j(770, 771);
    }

    @Override
    public void setPosition(float x, float y) {

        skeleton.k(x , y);

    }

    /**
     * Returns a pooled vector; the caller must free it back to GPool.
     */
    public m getBonePosition(e_2 bone){
        return localToStageCoordinates(GPool.newVector(bone.h() , bone.i()));
    }

    public float getBoneRotation(e_2 bone){
        // Adds a 90 degree offset to the bone value.
        return  bone.g()+90;
    }

    /**
     * Clips the named slot's attachment and returns the polygon with its origin at the bounds
     * center, moved by the actor's stage offset.
     */
    public i_2 getPolygon(String slotName){

        e.e.a.y.e_2 attachment = (e.e.a.y.e_2) skeleton.b(slotName).a();


        o skeletonBounds = new o();


        skeletonBounds.c(skeleton, true);

        float[] vertices = skeletonBounds.b(attachment).l();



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
        for (int i = 0, n = skeleton.g().c; i < n; i++){
            skeleton.g().get(i).d().i(darkColor);
        }
    }
    @Override
    public void setColor(e.c.a.v.b_2 newColor){
        for (int i = 0, n = skeleton.g().c; i < n; i++){
            skeleton.g().get(i).c().i(newColor);
        }
    }

    public void setBoneRotation(e_2 bone , float angle){
        float deg = bone.f();
        // Maps negative angles into 0 to 360, for example -30 becomes 330.
        if(deg<0)deg = 360 - Math.abs(deg);
        bone.k(bone.e()+angle-deg);
    }

    public void setTextureForSlot(t slot,e.c.a.v.s.o region){

        ((j_2)slot.a()).n(region);

    }

    public void setAnimation(int index ,String anim,boolean isLoop){
        state.o(index,anim,isLoop);
    }

    /**
     * Clears every animation track, then resets the skeleton's pose.
     */
    public void resetTracks(){
        state.g();
        skeleton.n();
    }

}
