package ze.gamelogic.intersection_detect;

import e.c.a.x.m;

import ze.gamelogic.mvc.controller.GPool;

public class TwoPoint {
	public TwoPoint(m point1, m point2) {
		this.point1 = point1;
		this.point2 = point2;
	}

	public m point1;
	public m point2;

	/**
	 * On equal distances, point2 is returned.
	 */
	public m getNear(m v){
		if(point1.d(v) < point2.d(v)) return point1;
		return point2;
	}
    // shift both points along x

	public TwoPoint getTwoPoint(float offsetX) {
		float x = point1.e_4 + offsetX;
		float y = point1.f;
		float x1 = point2.e_4 + offsetX;
		float y1 = point2.f;
		return new TwoPoint(
		GPool.newVector(x ,y),
			GPool.newVector(x1 ,y1));


	}
}
