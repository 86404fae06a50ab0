package ze.gamelogic.mvc.view;

import e.c.a.a0.a;
import e.c.a.v.u.r;
import e.c.a.x.m;
import e.c.a.z.a.b_2;
import e.c.a.z.a.i_2;
import e.c.a.z.a.k.d_2;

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
	public a<m> listGiaoDiem = new a<>();
	public a<TwoPoint> listDuongThang = new a<>();
	public m cur_egg_pos;
	public float cur_degrees;
	public r shapeRenderer;
	public d_2 cross;
	public ArrowView()
	{
		instance = this;
		shapeRenderer = new r();
		setScaleArrowY(1);
		setTouchable(i_2.disabled);
		cross = new d_2(LoaderImp.getTextureRegion("cross"));
		cross.setOrigin(1);
		cross.setScale(1.5f);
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
	/**
	 * Rebuilds the aim path every frame from the shot origin and angle, trimming it at the first
	 * egg it would touch.
	 */
	private void updateListGiaoDiem(m from,float degrees)
	{
		cross.setVisible(false);
		listDuongThang.clear();
		if(from==null)
			return;
		if(GameController.instance.gameState != GameController.GameState.PLAYING)
			return;
		listGiaoDiem = IntersectionDetect.getListGiaoDiem(from, degrees);
		
		a<EggView> eggs_ingame =
							BoardView.instance.getEggsInWorld();
		// Backwards so removing eggs with no free neighbour slot keeps later indices valid.
		for (int i = eggs_ingame.c - 1; i >= 0; i--) {
			EggView egg = eggs_ingame.get(i);
			if(!GameController.instance.
					checkEggHaveNeighborSlot(egg))
			{
				// Removes from the list returned by getEggsInWorld, which may be shared with the
				// board.
				eggs_ingame.y(egg, true);
			}
		}
		for(int i=0;i<listGiaoDiem.c-1;i++)
		{
			TwoPoint line = new TwoPoint(listGiaoDiem.get(i),listGiaoDiem.get(i+1));
			listDuongThang.b(line);
			//check duong thang cham object
			m giao_diem = 
					checkDuongThangCollideWithEgg(line, line.point1, eggs_ingame);
			
			if(giao_diem!=null)
			{
				line.point2 = giao_diem;
				createCross(giao_diem);
				break;
			}
		}
	}
	/**
	 * Arrow head at the end of the last segment: the tip is pushed arrowHead further along, and
	 * two wings at plus and minus 30 degrees have length arrowLen times the square root of 2,
	 * about 70.7 for 50.
	 */
	private m[] getArrow(float arrowLen, float arrowHead)
	{
		TwoPoint line = listDuongThang.peek();
		m end = line.point2;
		m start = line.point1;
		m swipe = GPool.newVector(end.e_4 - start.e_4, end.f - start.f);
		m top = GPool.newVector(line.point2);
		double c_pow2 = Math.pow(arrowLen, 2) + Math.pow(arrowLen, 2);
		float wingLen = (float) Math.sqrt(c_pow2);
		
		swipe.f().i(arrowHead);
		
		top.a(swipe);
		
		swipe.i(-1);
		
		m p2 = GPool.newVector(swipe).g(30);
		p2.f().i(wingLen);
		m end1 = GPool.newVector(top.e_4 + p2.e_4,top.f + p2.f);
		m p3 = GPool.newVector(swipe).g(-30);
		p3.f().i(wingLen);
		m end2 = GPool.newVector(top.e_4 + p3.e_4, top.f + p3.f);
		return new m[] {top,end1,end2};
	}
	/**
	 * Fills the outer corner at the middle vertex with two triangles, offset thickness
	 * perpendicular to each side; dir flips the side with the horizontal direction.
	 */
	public static m[][] getTrianglesArrow(m[] arrow,float thickness)
	{
		int dir = -1;
		if(arrow[1].e_4 < arrow[0].e_4)
		{
			dir = 1;
		}
		m a_b = GPool.newVector(arrow[1].e_4 - arrow[0].e_4, arrow[1].f - arrow[0].f);
		m b_c = GPool.newVector(arrow[2].e_4 - arrow[1].e_4, arrow[2].f - arrow[1].f);
		
		m a_b_vuong_goc = GPool.newVector(a_b).g(dir*90).f().i(thickness);
		m b_c_vuong_goc = GPool.newVector(b_c).g(dir*90).f().i(thickness);
		
		m begin = GPool.newVector(arrow[1].e_4 + a_b_vuong_goc.e_4, arrow[1].f + a_b_vuong_goc.f);
		m end = GPool.newVector(arrow[1].e_4 + b_c_vuong_goc.e_4, arrow[1].f + b_c_vuong_goc.f);
		m giaoDiem;
		Line mGoc1 = Line.getLine(begin, a_b.b());
		Line mGoc2 = Line.getLine(end, b_c.b());
		giaoDiem = IntersectionDetect.giaoDiem(mGoc1, mGoc2);
		
		m[] t1 = new m[] {begin,end,arrow[1]};
		m[] t2 = new m[] {begin,end,giaoDiem};
		return new m[][] {t1,t2};
	}
	// shortens the last segment to leave room for the arrow head, dropping segments that get too short
	private void updateLastLine(float len)
	{
		if(listDuongThang.c == 0)
			return;
		TwoPoint line = listDuongThang.peek();
		m end = line.point2;
		m start = line.point1;
		m swipe = GPool.newVector(end.e_4 - start.e_4, end.f - start.f);
		// Segments left at 50 or shorter are dropped and the previous one is trimmed instead; e.g.
		// length 120 with len 50 becomes 70.
		float new_len = Math.max(swipe.e() - len, 50);
		if(new_len == 50)
		{
			listDuongThang.y(line, true);
			// The trimmed line is still scaled below after this recursion returns.
			updateLastLine(len);
		}
		m dir = swipe.f().i(new_len);
		line.point2.j(line.point1.e_4 + dir.e_4, line.point1.f + dir.f);
		GPool.freeVector(dir);
	}
	public m checkDuongThangCollideWithEgg(TwoPoint line,m start,a<EggView> eggs_ingame)
	{
		m cur_col = null;
		for(EggView egg : eggs_ingame)
		{
			if(egg==null)
				continue;
			TwoPoint line0 = checkDuongThangCollideWithEggExtend(line, egg);
			if(line0!=null)
			{
				m col = line0.getNear(start);
				// Keeps the hit nearest to the segment start.
				if(cur_col==null || start.d(cur_col) > start.d(col))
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
		float egg_radius = EggView.getEggRadius();
		a<TwoPoint> lines = new a<>();
		lines.b(line);
		// Tests the centre line and two copies shifted by one egg radius, so a hit counts against
		// the whole egg width, not only the centre path.
		lines.b(line.getTwoPoint(-egg_radius));
		lines.b(line.getTwoPoint(egg_radius));
		
		m egg_pos = egg.getStagePosition();
		
		DuongTron tron = DuongTron.getDuongTron(egg_pos,
				EggView.getEggRadius());
		for(int i=0;i<lines.c;i++)
		{
			TwoPoint col = checkDuongThangCollideWithEgg(lines.get(i), tron);
			if(col!=null)
			{
				m start = line.point1;
				m end = line.point2;
				m a_col = GPool.newVector(egg_pos.e_4 - start.e_4,
						egg_pos.f - start.f);
				// The hit point lies on the segment, one radius short of the distance to the egg
				// centre.
				float new_len = a_col.e() - egg_radius;
				m b_col = GPool.newVector(end.e_4 - start.e_4, end.f - start.f);
				b_col.f().i(new_len);
				m new_col = GPool.newVector(start.e_4 + b_col.e_4,
						start.f + b_col.f);
				GPool.freeVector(a_col);
				GPool.freeVector(b_col);
				return new TwoPoint(new_col,new_col);
			}
		}
		return null;
	}
	public void createCross(m giaodiem)
	{
		cross.setVisible(true);
		m p1 = GPool.newVector(giaodiem);
		m p2 = GPool.newVector(cross.getX(1),
				cross.getY(1));
		// Within 5 units of the cross, snap the path end to the cross instead of moving it, which
		// avoids jitter.
		if(p1.d(p2)<5)
		{
			if(listDuongThang.c>0)
			{
				listDuongThang.get(listDuongThang.c-1).point2 = p2;
			}
			return;
		}
		cross.setPosition(p1.e_4, p1.f,1);
	}
	public void draw(e.c.a.v.s.a batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);
		b_2 egg_shoot = GameController.egg_shoots[0];
		if(listDuongThang.c>0 && egg_shoot!=null
				&& !egg_shoot.hasActions())
		{
			batch.a();
			drawLines();
			batch.d();
		}
	}
	public void drawLines() {
		// 3042 and the 770/771 pair are GL blend enable and source-alpha, one-minus-source-alpha.
		e.c.a.i_2.g.b(3042);
		
		// Set the blend function for alpha blending
		e.c.a.i_2.g.u(770, 771);
		
		
		shapeRenderer.O(GScreen.getStage().e0().f);
		shapeRenderer.i(r.a.Filled);
		shapeRenderer.v(e.c.a.v.b_2.A);
		
		a<m> vertices = new a<>();
		// Trim before building the head so the head sits at the end of the shortened path.
		updateLastLine(50);
		if(listDuongThang.c>0)
		{
			m[] arrow = getArrow(50, 50);
			drawTriangle(arrow);
		}
		for(int i=0;i<listDuongThang.c;i++)
		{
			m begin = listDuongThang.get(i).point1;
			m end = listDuongThang.get(i).point2;
			shapeRenderer.h0(begin, end, 50);
			if(i==0)
			{
				vertices.b(begin);
			}
			vertices.b(end);
		}
		// Joints need three consecutive vertices, so at least two segments.
		if(vertices.c>=3)
		{
			m[] tri = new m[3];
			for(int j=0;j<vertices.c - 2;j++)
			{
				int index = 0;
				for(int i=j;i<j+3;i++)
				{
					tri[index] = vertices.get(i);
					index++;
				}
				m[][] tris = getTrianglesArrow(tri,25);
				m triangle1[] = tris[0];
				m triangle2[] = tris[1];
				drawTriangle(triangle1);
				drawTriangle(triangle2);
				
			}
		}
		
		shapeRenderer.a();
	}
	public void drawTriangle(m[] triangle)
	{
		shapeRenderer.k0(triangle[0].e_4, 
				triangle[0].f, triangle[1].e_4,
				triangle[1].f, triangle[2].e_4,
				triangle[2].f);
	}
	public void resetNa()
	{
		setArrow(GPool.newVector(0,0),true);
		listGiaoDiem.clear();
		cur_egg_pos = null;
		cross.setVisible(false);
	}
	public void setNa()
	{
		
	}
	public void setArrow(m cur,boolean ignore_shooting_check)
	{
		if(GameController.can_shoot || ignore_shooting_check)
		{
			GamePlayView playView = GamePlayView.instance;
			b_2 body = playView.shooter_body; 
			m shooter_pos = playView.shooter_root;
			m swipeV = GPool.newVector(
					cur.e_4 - shooter_pos.e_4, cur.f - shooter_pos.f);
			float degrees = swipeV.b();
			// Aim is limited to 20 to 160 degrees; outside that the shooter keeps its last angle.
			if(degrees<20 || degrees > 160)
				return;
			
			body.getRotation();
			// The sprite points up at zero rotation, hence minus 90.
			body.setRotation(degrees - 90);
			
			EggView egg_shoot = GameController.egg_shoots[0];
			setNa();
			cur_egg_pos = egg_shoot.getStagePosition();
			cur_degrees = degrees;
			GPool.freeVector(swipeV);
		}
	}
	public void setArrowByInput()
	{
		m cur = GPool.newVector(e.c.a.i_2.d.e(), e.c.a.i_2.d.f());
		// Screen touch coordinates converted to stage coordinates before aiming.
		cur = GScreen.getStage().o0(cur);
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
