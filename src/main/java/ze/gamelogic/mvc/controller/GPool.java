package ze.gamelogic.mvc.controller;

import e.c.a.a0.c0;
import e.c.a.a0.d0;
import e.c.a.x.m;

public class GPool {
	/**
	 * Vectors come from the shared pool; callers should hand them back through freeVector.
	 */
	public static m newVector()
	{
		return d0.e(m.class);
	}
	public static m newVector(float x,float y)
	{
		m vector = newVector();
		vector.j(x, y);
		return vector;
	}
	public static m newVector(m vector)
	{
		return newVector(vector.e_4, vector.f);
	}
	public static void freeVector(m vector)
	{
		c0<m> pool = d0.c(m.class);
		// Only returns the vector while the pool is below its limit, zeroing it first.
		if(pool.d() < pool.a)
		{
			vector.j(0,0);
			d0.a(vector);
		}
	}
}
