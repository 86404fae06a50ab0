/*
 * Wraps the libGDX global Vector2 pool so callers obtain vectors preset to given values and give
 * them back zeroed.
 */
package ze.gamelogic.mvc.controller;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public class GPool {
	public static Vector2 newVector()
	{
		return Pools.obtain(Vector2.class);
	}
	public static Vector2 newVector(float x,float y)
	{
		Vector2 vector = newVector();
		vector.set(x, y);
		return vector;
	}
	public static Vector2 newVector(Vector2 vector)
	{
		return newVector(vector.x, vector.y);
	}
	public static void freeVector(Vector2 vector)
	{
		Pool<Vector2> pool = Pools.get(Vector2.class);
		// The vector is returned only while the pool holds fewer free objects than its maximum;
		// otherwise it is left for the garbage collector.
		if(pool.getFree() < pool.max)
		{
			vector.set(0,0);
			Pools.free(vector);
		}
	}
}
