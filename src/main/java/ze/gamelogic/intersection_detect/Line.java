package ze.gamelogic.intersection_detect;

import e.c.a.x.m;

public class Line {
  public float a;
	public float b;
  public boolean ox,oy;
  // y = a x + b
	public Line(float a,float b){
    this.a = a;
		this.b = b;
  }

	/**
	 * Solving fails with a null result when u and v share an x coordinate, and getting the
	 * coefficients then throws.
	 */
	public static Line getLine(m u,m v){
		// giải hệ pt y = a x + b
		// pt 1 qua u
		// pt 2 qua v
		m solution = IntersectionDetect.giaiHe(u.e_4,1,u.f,v.e_4,1,v.f);
		return new Line(solution.e_4,solution.f) ;
	}

	@Override
	public String toString() {
		return "y = " + a + "x + " + b;
	}


	/**
	 * Slope from the angle in degrees, with the intercept chosen so the line passes through u.
	 */
	public static Line getLine(m u, float degrees) {
		//hesoGoc = tan(degrees);
		// x * hesoGoc + B =  y
		float hesoGoc = (float)Math.tan((float)Math.toRadians(degrees));
		return new Line(hesoGoc,-hesoGoc * u.e_4+u.f);
	}
}
