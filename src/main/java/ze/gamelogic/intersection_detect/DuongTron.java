/*
 * Circle in general form x² + y² + a·x + b·y + c = 0.
 */
package ze.gamelogic.intersection_detect;

import com.badlogic.gdx.math.Vector2;

public class DuongTron {

  // x^2 + y^2 + a x + b y + c = 0
  public float a,b,c;
  public DuongTron(float a,float b,float c){
    this.a=a;this.b=b;this.c=c;
  }

  /**
   * Expands (x − cx)² + (y − cy)² = r²: center (1,1) with radius 1 gives a = −2, b = −2, c = 1.
   */
  public static DuongTron getDuongTron(Vector2 vector,float radius ) {
    float c = vector.x * vector.x +  vector.y * vector.y- radius * radius;
    return new DuongTron(vector.x * -2,-2 * vector.y,c);
  }

}
