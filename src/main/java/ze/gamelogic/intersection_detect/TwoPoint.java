/*
 * Pair of points, such as a line's two hits on a circle, with helpers to pick the closer one and
 * make an x-shifted copy.
 */
package ze.gamelogic.intersection_detect;

import com.badlogic.gdx.math.Vector2;

import ze.gamelogic.mvc.controller.GPool;

public class TwoPoint {
	public TwoPoint(Vector2 point1, Vector2 point2) {
		this.point1 = point1;
		this.point2 = point2;
	}

	public Vector2 point1;
	public Vector2 point2;

	public Vector2 getNear(Vector2 v){
		// On a tie, point2 is returned.
		if(point1.dst(v) < point2.dst(v)) return point1;
		return point2;
	}
    // shift both points along x

	public TwoPoint getTwoPoint(float offsetX) {
		// New pooled vectors are made, so this pair is unchanged; y values are kept.
		float x = point1.x + offsetX;
		float y = point1.y;
		float x1 = point2.x + offsetX;
		float y1 = point2.y;
		return new TwoPoint(
		GPool.newVector(x ,y),
			GPool.newVector(x1 ,y1));


	}
}
