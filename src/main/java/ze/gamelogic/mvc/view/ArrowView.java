/*
 * Draws the aiming guide for the shooter. setArrow turns a pointer position into an aim angle and
 * rotates the shooter body, storing the start point and angle in cur_egg_pos and cur_degrees. act
 * rebuilds the path from them every frame, cutting it at the nearest egg that has a free neighbor
 * slot and marking that point with the cross image. draw then renders the path, its bend joints
 * and an arrow head with a ShapeRenderer, ending and restarting the batch around it.
 */
package ze.gamelogic.mvc.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import ze.gamegdx.core.GScreen;
import ze.gamegdx.load.LoaderImp;
import ze.gamelogic.intersection_detect.DuongTron;
import ze.gamelogic.intersection_detect.IntersectionDetect;
import ze.gamelogic.intersection_detect.Line;
import ze.gamelogic.intersection_detect.TwoPoint;
import ze.gamelogic.mvc.controller.GPool;
import ze.gamelogic.mvc.controller.GameController;

public class ArrowView extends MyGroupView {
	public static ArrowView instance;
	/**
	 * Path points from IntersectionDetect; consecutive pairs become the segments in
	 * listDuongThang, which drawLines shortens and draws.
	 */
	public Array<Vector2> listGiaoDiem = new Array<>();
	public Array<TwoPoint> listDuongThang = new Array<>();
	public Vector2 cur_egg_pos;
	public float cur_degrees;
	public ShapeRenderer shapeRenderer;
	public Image cross;
	public ArrowView()
	{
		instance = this;
		shapeRenderer = new ShapeRenderer();
		setScaleArrowY(1);
		// Touch is disabled on the view and on the cross, so the guide takes no input meant for
		// the board.
		setTouchable(Touchable.disabled);
		cross = new Image(LoaderImp.getTextureRegion("cross"));
		cross.setOrigin(1);
		cross.setScale(1.5f);
		cross.setTouchable(Touchable.disabled);
		showArrow(false);
	}
	public void showArrow(boolean show)
	{
	}
	public void act(float delta)
	{
		super.act(delta);
		updateListGiaoDiem(cur_egg_pos, cur_degrees);
	}
	private void updateListGiaoDiem(Vector2 from,float degrees)
	{
		// Hiding the cross and clearing the segments first means an early return below leaves
		// nothing to draw.
		cross.setVisible(false);
		listDuongThang.clear();
		if(from==null)
			return;
		if(GameController.instance.gameState != GameController.GameState.PLAYING)
			return;
		listGiaoDiem = IntersectionDetect.getListGiaoDiem(from, degrees);
		
		Array<EggView> eggs_ingame =
							BoardView.instance.getEggsInWorld();
		// Walks backwards so removing an egg does not skip the next one, and only eggs with a free
		// neighbor slot can stop the path.
		for (int i = eggs_ingame.size - 1; i >= 0; i--) {
			EggView egg = eggs_ingame.get(i);
			if(!GameController.instance.
					checkEggHaveNeighborSlot(egg))
			{
				eggs_ingame.removeValue(egg, true);
			}
		}
		for(int i=0;i<listGiaoDiem.size-1;i++)
		{
			TwoPoint line = new TwoPoint(listGiaoDiem.get(i),listGiaoDiem.get(i+1));
			listDuongThang.add(line);
			//check duong thang cham object
			Vector2 giao_diem = 
					checkDuongThangCollideWithEgg(line, line.point1, eggs_ingame);
			
			// The first segment that meets an egg ends at the hit point, and no later segments are
			// built.
			if(giao_diem!=null)
			{
				line.point2 = giao_diem;
				createCross(giao_diem);
				break;
			}
		}
	}
	private Vector2[] getArrow(float arrowLen, float arrowHead)
	{
		// Built from the last segment: the tip lies arrowHead beyond its end along its direction,
		// and the two wings point back from the tip at plus and minus 30 degrees with length
		// arrowLen times the square root of two, about 70.7 for 50.
		TwoPoint line = listDuongThang.peek();
		Vector2 end = line.point2;
		Vector2 start = line.point1;
		Vector2 swipe = GPool.newVector(end.x - start.x, end.y - start.y);
		Vector2 top = GPool.newVector(line.point2);
		double c_pow2 = Math.pow(arrowLen, 2) + Math.pow(arrowLen, 2);
		float wingLen = (float) Math.sqrt(c_pow2);
		
		swipe.nor().scl(arrowHead);
		
		top.add(swipe);
		
		swipe.scl(-1);
		
		Vector2 p2 = GPool.newVector(swipe).rotate(30);
		p2.nor().scl(wingLen);
		Vector2 end1 = GPool.newVector(top.x + p2.x,top.y + p2.y);
		Vector2 p3 = GPool.newVector(swipe).rotate(-30);
		p3.nor().scl(wingLen);
		Vector2 end2 = GPool.newVector(top.x + p3.x, top.y + p3.y);
		return new Vector2[] {top,end1,end2};
	}
	public static Vector2[][] getTrianglesArrow(Vector2[] arrow,float thickness)
	{
		// For three consecutive path points a, b and c, offsets the joint b by thickness
		// perpendicular to ab and to bc on the side chosen by dir, intersects lines through those
		// offsets along ab and bc, and returns two triangles between the offsets, b and that
		// intersection.
		int dir = -1;
		if(arrow[1].x < arrow[0].x)
		{
			dir = 1;
		}
		Vector2 a_b = GPool.newVector(arrow[1].x - arrow[0].x, arrow[1].y - arrow[0].y);
		Vector2 b_c = GPool.newVector(arrow[2].x - arrow[1].x, arrow[2].y - arrow[1].y);
		
		Vector2 a_b_vuong_goc = GPool.newVector(a_b).rotate(dir*90).nor().scl(thickness);
		Vector2 b_c_vuong_goc = GPool.newVector(b_c).rotate(dir*90).nor().scl(thickness);
		
		Vector2 begin = GPool.newVector(arrow[1].x + a_b_vuong_goc.x, arrow[1].y + a_b_vuong_goc.y);
		Vector2 end = GPool.newVector(arrow[1].x + b_c_vuong_goc.x, arrow[1].y + b_c_vuong_goc.y);
		Vector2 giaoDiem;
		Line mGoc1 = Line.getLine(begin, a_b.angle());
		Line mGoc2 = Line.getLine(end, b_c.angle());
		giaoDiem = IntersectionDetect.giaoDiem(mGoc1, mGoc2);
		
		Vector2[] t1 = new Vector2[] {begin,end,arrow[1]};
		Vector2[] t2 = new Vector2[] {begin,end,giaoDiem};
		return new Vector2[][] {t1,t2};
	}
	// shortens the last segment to leave room for the arrow head, dropping segments that get too short
	private void updateLastLine(float len)
	{
		// With no segments left there is nothing to shorten.
		if(listDuongThang.size == 0)
			return;
		TwoPoint line = listDuongThang.peek();
		Vector2 end = line.point2;
		Vector2 start = line.point1;
		Vector2 swipe = GPool.newVector(end.x - start.x, end.y - start.y);
		// Length never drops below 50: a segment of 80 shortened by 50 would reach 30, so it
		// clamps to 50, is removed, and the recursion shortens the segment before it.
		float new_len = Math.max(swipe.len() - len, 50);
		if(new_len == 50)
		{
			listDuongThang.removeValue(line, true);
			updateLastLine(len);
		}
		Vector2 dir = swipe.nor().scl(new_len);
		line.point2.set(line.point1.x + dir.x, line.point1.y + dir.y);
		GPool.freeVector(dir);
	}
	public Vector2 checkDuongThangCollideWithEgg(TwoPoint line,Vector2 start,Array<EggView> eggs_ingame)
	{
		Vector2 cur_col = null;
		// Keeps the hit point nearest to start across all eggs, and gives null when no egg is hit.
		for(EggView egg : eggs_ingame)
		{
			if(egg==null)
				continue;
			TwoPoint line0 = checkDuongThangCollideWithEggExtend(line, egg);
			if(line0!=null)
			{
				Vector2 col = line0.getNear(start);
				if(cur_col==null || start.dst(cur_col) > start.dst(col))
				{
					cur_col = col;
				}
			}
		}
		return cur_col;
	}
	public TwoPoint checkDuongThangCollideWithEgg(TwoPoint line,DuongTron tron)
	{
		Line line1 = Line.getLine(line.point1, line.point2);
		return IntersectionDetect.giaoDiem(line1,tron);
	}
	public TwoPoint checkDuongThangCollideWithEggExtend(TwoPoint line,EggView egg)
	{
		// Tests the segment and the two lines getTwoPoint derives with minus and plus the egg
		// radius against a circle of egg radius at the egg's stage position.
		float egg_radius = EggView.getEggRadius();
		Array<TwoPoint> lines = new Array<>();
		lines.add(line);
		lines.add(line.getTwoPoint(-egg_radius));
		lines.add(line.getTwoPoint(egg_radius));
		
		Vector2 egg_pos = egg.getStagePosition();
		
		DuongTron tron = DuongTron.getDuongTron(egg_pos,
				EggView.getEggRadius());
		for(int i=0;i<lines.size;i++)
		{
			TwoPoint col = checkDuongThangCollideWithEgg(lines.get(i), tron);
			if(col!=null)
			{
				Vector2 start = line.point1;
				Vector2 end = line.point2;
				Vector2 a_col = GPool.newVector(egg_pos.x - start.x,
						egg_pos.y - start.y);
				// On any hit, the point sits along the segment at the distance to the egg center
				// minus the radius, so a center 200 away with radius 30 gives a point 170 from
				// start; both ends of the returned pair are that point, so getNear returns it.
				float new_len = a_col.len() - egg_radius;
				Vector2 b_col = GPool.newVector(end.x - start.x, end.y - start.y);
				b_col.nor().scl(new_len);
				Vector2 new_col = GPool.newVector(start.x + b_col.x,
						start.y + b_col.y);
				GPool.freeVector(a_col);
				GPool.freeVector(b_col);
				return new TwoPoint(new_col,new_col);
			}
		}
		return null;
	}
	public void createCross(Vector2 giaodiem)
	{
		cross.setVisible(true);
		Vector2 p1 = GPool.newVector(giaodiem);
		Vector2 p2 = GPool.newVector(cross.getX(1),
				cross.getY(1));
		// A move under 5 units keeps the cross in place and sets the last segment's end to the
		// cross's point instead.
		if(p1.dst(p2)<5)
		{
			if(listDuongThang.size>0)
			{
				listDuongThang.get(listDuongThang.size-1).point2 = p2;
			}
			return;
		}
		cross.setPosition(p1.x, p1.y,1);
	}
	public void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);
		Actor egg_shoot = GameController.egg_shoots[0];
		// The guide is drawn only while the first shoot egg runs no actions, and the batch is
		// ended around drawLines because the ShapeRenderer draws on its own.
		if(listDuongThang.size>0 && egg_shoot!=null
				&& !egg_shoot.hasActions())
		{
			batch.end();
			drawLines();
			batch.begin();
		}
	}
	public void drawLines() {
		Gdx.gl.glEnable(3042);
		
		// Set the blend function for alpha blending
		Gdx.gl.glBlendFunc(770, 771);
		
		
		shapeRenderer.setProjectionMatrix(GScreen.getStage().getCamera().combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		shapeRenderer.setColor(Color.RED);
		
		Array<Vector2> vertices = new Array<>();
		// Shortening by 50 before placing a 50-long arrow head beyond the end puts the tip back at
		// the original end unless the clamp applies.
		updateLastLine(50);
		if(listDuongThang.size>0)
		{
			Vector2[] arrow = getArrow(50, 50);
			drawTriangle(arrow);
		}
		for(int i=0;i<listDuongThang.size;i++)
		{
			Vector2 begin = listDuongThang.get(i).point1;
			Vector2 end = listDuongThang.get(i).point2;
			// Each segment is a 50-wide band, and vertices gather the path start plus every
			// segment end for the joint triangles.
			shapeRenderer.rectLine(begin, end, 50);
			if(i==0)
			{
				vertices.add(begin);
			}
			vertices.add(end);
		}
		if(vertices.size>=3)
		{
			Vector2[] tri = new Vector2[3];
			// Each consecutive triple of vertices is one bend, so 4 vertices give triples 0 to 2
			// and 1 to 3; thickness 25 is half the band width.
			for(int j=0;j<vertices.size - 2;j++)
			{
				int index = 0;
				for(int i=j;i<j+3;i++)
				{
					tri[index] = vertices.get(i);
					index++;
				}
				Vector2[][] tris = getTrianglesArrow(tri,25);
				Vector2 triangle1[] = tris[0];
				Vector2 triangle2[] = tris[1];
				drawTriangle(triangle1);
				drawTriangle(triangle2);
				
			}
		}
		
		shapeRenderer.end();
	}
	public void drawTriangle(Vector2[] triangle)
	{
		shapeRenderer.triangle(triangle[0].x, 
				triangle[0].y, triangle[1].x,
				triangle[1].y, triangle[2].x,
				triangle[2].y);
	}
	public void resetNa()
	{
		// Tries to re-aim at the stage origin regardless of can_shoot, then clears cur_egg_pos so
		// the next act builds no path.
		setArrow(GPool.newVector(0,0),true);
		listGiaoDiem.clear();
		cur_egg_pos = null;
		cross.setVisible(false);
	}
	public void setNa()
	{
		
	}
	public void setArrow(Vector2 cur,boolean ignore_shooting_check)
	{
		// The angle is counterclockwise from the positive x axis around shooter_root and only 20
		// to 160 degrees is accepted; straight up, 90, gives body rotation 0, while 45 gives -45.
		if(GameController.can_shoot || ignore_shooting_check)
		{
			GamePlayView playView = GamePlayView.instance;
			Actor body = playView.shooter_body; 
			Vector2 shooter_pos = playView.shooter_root;
			Vector2 swipeV = GPool.newVector(
					cur.x - shooter_pos.x, cur.y - shooter_pos.y);
			float degrees = swipeV.angle();
			if(degrees<20 || degrees > 160)
				return;
			
			body.getRotation();
			body.setRotation(degrees - 90);
			
			EggView egg_shoot = GameController.egg_shoots[0];
			setNa();
			// The path starts from the current first shoot egg, not from shooter_root.
			cur_egg_pos = egg_shoot.getStagePosition();
			cur_degrees = degrees;
			GPool.freeVector(swipeV);
		}
	}
	public void setArrowByInput()
	{
		Vector2 cur = GPool.newVector(Gdx.input.getX(), Gdx.input.getY());
		// The pointer is converted from screen to stage coordinates before aiming.
		cur = GScreen.getStage().screenToStageCoordinates(cur);
		setArrow(cur,false);
	}
	public void setScaleArrowY(float scaleY)
	{
		setArrowHead();
	}
	public void setArrowHead()
	{
	}
}
