package ze.gamelogic.intersection_detect;

import com.badlogic.gdx.math.Vector2;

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
	public static Line getLine(Vector2 u,Vector2 v){
		// giải hệ pt y = a x + b
		// pt 1 qua u
		// pt 2 qua v
		Vector2 solution = IntersectionDetect.giaiHe(u.x,1,u.y,v.x,1,v.y);
		return new Line(solution.x,solution.y) ;
	}

	@Override
	public String toString() {
		return "y = " + a + "x + " + b;
	}


	/**
	 * Slope from the angle in degrees, with the intercept chosen so the line passes through u.
	 */
	public static Line getLine(Vector2 u, float degrees) {
		//hesoGoc = tan(degrees);
		// x * hesoGoc + B =  y
		float hesoGoc = (float)Math.tan((float)Math.toRadians(degrees));
		return new Line(hesoGoc,-hesoGoc * u.x+u.y);
	}
}
