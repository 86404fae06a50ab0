package ze.gamelogic.mvc.view;

import e.c.a.v.s.a;
import e.c.a.v.s.o;
import e.c.a.x.l_2;
import e.c.a.x.m;
import e.c.a.z.a.b_2;
import e.c.a.z.a.e_2;

import ze.gamegdx.core.GScreen;
import ze.gamegdx.util.GUI;

public class BaseActor extends b_2 {
	public o textureRegion;
	
	public static boolean checkOutOfWorld(b_2 mItem)
	{
		return checkOutOfWorld(mItem, 0, 0);
	}
	public static void setCulling(e_2 group)
	{
		// Culling area is the stage plus a 100 unit margin on every side.
		group.setCullingArea(new l_2(-GScreen.getStageWidth()/2 - 100,
				-GScreen.getStageHeight()/2 - 100,
				GScreen.getStageWidth() + 200,
				GScreen.getStageHeight() + 200));
	}
	/**
	 * True only when the actor lies fully outside the centred stage widened by left and bottom on
	 * each side.
	 */
	public static boolean checkOutOfWorld(b_2 mItem,float left,
			float bottom)
	{
		m pos = GUI.getStagePositionCenter(mItem);
		return (pos.e_4 + mItem.getWidth()/2
				< - (GScreen.getStageWidth()/2 + left)
				|| pos.e_4 - mItem.getWidth()/2
				> + (GScreen.getStageWidth()/2 + left)
				|| pos.f - mItem.getHeight()/2
				< - (GScreen.getStageHeight()/2 + bottom)
				|| pos.f + mItem.getHeight()/2
				> + (GScreen.getStageHeight()/2 + bottom)
				);
	}
	public void draw(a batch, float parentAlpha)
	{
		e.c.a.v.b_2 col = getColor();
		// Parent alpha multiplies the actor's own alpha.
		batch.M(col.J, col.K, col.L, col.M * parentAlpha);
		batch.E(textureRegion, getX(), getY(),
				getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}
	public void setTextureRegion(o region)
	{
		textureRegion = region;
	}
	public BaseActor(o region)
	{
		this.textureRegion = region;
	}
	public BaseActor()
	{}
	
}
