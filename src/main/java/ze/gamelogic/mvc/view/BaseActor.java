/*
 * Scene2d actor that draws one texture region with its own position, origin, size, scale, rotation
 * and tint, plus static stage-bounds helpers that treat the stage as centered on zero.
 */
package ze.gamelogic.mvc.view;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import ze.gamegdx.core.GScreen;
import ze.gamegdx.util.GUI;

public class BaseActor extends Actor {
	public TextureRegion textureRegion;
	
	public static boolean checkOutOfWorld(Actor mItem)
	{
		return checkOutOfWorld(mItem, 0, 0);
	}
	public static void setCulling(Group group)
	{
		// The culling rectangle covers the stage plus 100 units on every side.
		group.setCullingArea(new Rectangle(-GScreen.getStageWidth()/2 - 100,
				-GScreen.getStageHeight()/2 - 100,
				GScreen.getStageWidth() + 200,
				GScreen.getStageHeight() + 200));
	}
	public static boolean checkOutOfWorld(Actor mItem,float left,
			float bottom)
	{
		Vector2 pos = GUI.getStagePositionCenter(mItem);
		// True only when the actor's box lies wholly past some stage edge widened by left
		// horizontally or bottom vertically; with stage width 720 and left 0, it is out once its
		// right edge is below -360.
		return (pos.x + mItem.getWidth()/2
				< - (GScreen.getStageWidth()/2 + left)
				|| pos.x - mItem.getWidth()/2
				> + (GScreen.getStageWidth()/2 + left)
				|| pos.y - mItem.getHeight()/2
				< - (GScreen.getStageHeight()/2 + bottom)
				|| pos.y + mItem.getHeight()/2
				> + (GScreen.getStageHeight()/2 + bottom)
				);
	}
	public void draw(Batch batch, float parentAlpha)
	{
		Color col = getColor();
		// Alpha is multiplied by parentAlpha so parent fades apply; textureRegion stays null after
		// the no-argument constructor until setTextureRegion is called.
		batch.setColor(col.r, col.g, col.b, col.a * parentAlpha);
		batch.draw(textureRegion, getX(), getY(),
				getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}
	public void setTextureRegion(TextureRegion region)
	{
		textureRegion = region;
	}
	public BaseActor(TextureRegion region)
	{
		this.textureRegion = region;
	}
	public BaseActor()
	{}
	
}
