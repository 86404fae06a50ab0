/*
 * Float line and circle intersection math, plus a recursive tracer for a shot's bounce path
 * between two near-vertical walls. Lines use y = a·x + b and circles use DuongTron's form. Results
 * are pooled vectors from GPool. The tracer reads EdgeView.instance and GameController.egg_shoots,
 * so those must exist before it runs.
 */
package ze.gamelogic.intersection_detect;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import ze.gamegdx.util.Debug;
import ze.gamelogic.mvc.controller.GPool;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.mvc.view.EdgeView;
import ze.gamelogic.mvc.view.EggView;

public class IntersectionDetect {
	public static Array<Vector2> listPos = new Array<>();

	/**
	 * Angle from the +x axis in degrees, from −180 to 180; (0,1) gives 90.
	 */
	public static float getDegreesWithOx(Vector2 dir) {
		return (float) (Math.atan2(dir.y,
				dir.x) * (180 / Math.PI));
	}

	public static Array<Vector2> getListGiaoDiem (Vector2 vector,float degrees) {
		Array<Vector2> re = new Array<>();
		// The lower cut-off is half an egg below the first shooting egg.
		setListGiaoDiem(re, vector, degrees, 0, GameController.egg_shoots[0].getStagePosition().y- EggView.EGG_HEIGHT/2, 5120);
		return re;
	}

	/**
	 * Solves a·x + b·y = c and d·x + e·y = f by Cramer's rule, returning null when the determinant
	 * is zero. For x + y = 3 and x − y = 1 the determinant is −2, giving (2,1).
	 */
	public static Vector2 giaiHe(float a,float b,float c,float d,float e,float f) {
    	if(a*e-b*d==0) return null;

    	float x = c*e-b*f;
    	float y = a*f-c*d;
       return  GPool.newVector(x/(a*e-b*d),y/(a*e-b*d));
       // x,y
	}
	/**
	 * x holds the + root; a repeated root fills both fields, and a negative discriminant gives
	 * null.
	 */
	public static Vector2 giaiPTBac2(float a,float b,float c) {
    	if(b*b-4*a*c<0) return null;
    	if(b*b-4*a*c==0) {
    		float x = -b/(2*a);
    		return GPool.newVector(x,x);
    	}
    	float delta = (float) Math.sqrt(b*b-4*a*c);


        return GPool.newVector((-b+delta)/(2*a),(-b-delta)/(2*a));
	}
    // tim giao diem hai duong thang
	public static Vector2 giaoDiem(Line line1,Line line2) {
		// Rewrites y = a·x + b as a·x − y = −b; equal slopes give null.
		return giaiHe(line1.a,-1,-line1.b,line2.a,-1,-line2.b);

	}

	//vector duong thang
	public static void setListGiaoDiem(Array<Vector2> re, Vector2 vector, float degrees, int dechLui, float minY, float maxY) {
		// minY only applies while the shooting egg exists
		if(GameController.egg_shoots != null && GameController.egg_shoots[0] != null && vector.y <=minY ) return;
		// Once there are more than two points, going above maxY or 640 stops the path. Over 10
		// points always stops it, which caps the path at 11.
		if(vector.y > maxY && re.size > 2) return;
		if(re.size > 10) return;
		if(re.size > 2 && vector.y > 640) return;

		// tan(90°) has no finite slope, so the angle is nudged to 89.9.
		if(degrees == 90) degrees = 89.9f;

		re.add(vector);
		// The walls sit half an egg width inside the edges. The float-rounded 90° gives a very
		// large but finite slope, so giaiHe still finds a hit.
		Line lineY = Line.getLine(GPool.newVector(EdgeView.instance.leftX + EggView.EGG_WIDTH /2,0),90);
		Line line1 = Line.getLine(GPool.newVector(EdgeView.instance.rightX - EggView.EGG_WIDTH /2,0),90);
		Line line2 = Line.getLine(vector,degrees);
		Vector2 giaodiem1 = giaoDiem(line2, lineY);
		Vector2 giaodiem2 = giaoDiem(line2, line1);

		// dechLui marks the wall the point came from (1 left, −1 right, 0 start), so the path
		// never returns to that wall. The mirrored angle 180 − degrees models the bounce.
		if( dechLui != -1 && giaodiem2 != null) {
			setListGiaoDiem(re, giaodiem2, 180- degrees, -1, minY, maxY);
		}
		if( dechLui != 1 && giaodiem1 != null) {
			setListGiaoDiem(re, giaodiem1, 180- degrees, 1, minY, maxY);
		}

	}

	/**
	 * Line y = 1 against the circle centered (1,1) with radius 1 should log (2,1) and (0,1).
	 */
	public static void test() {
		Line line = Line.getLine(GPool.newVector(0,1),GPool.newVector(1, 1));
		DuongTron duongTron = DuongTron.getDuongTron(GPool.newVector( 1, 1),1);
		TwoPoint duong = giaoDiem(line, duongTron);
		Debug.Log(duong.point1 + "," + duong.point2);
	}

	public static TwoPoint giaoDiem(Line d,DuongTron tron){
		// Substitutes y = a·x + b into the circle: (a²+1)x² + (2ab + A + aB)x + (b² + bB + C) = 0.
		// No real root gives null.
		float qa =d.a*d.a+1,
		qb =(2*d.a * d.b) + tron.a  + d.a * tron.b,
		qc =d.b*d.b + d.b* tron.b + tron.c;

	 Vector2 roots =   giaiPTBac2(qa,qb,qc);
		if(roots == null ) return null;
		return new TwoPoint(
				GPool.newVector(roots.x ,d.a*roots.x+d.b ),
				GPool.newVector(roots.y ,d.a*roots.y+d.b)
				);
	}

}
