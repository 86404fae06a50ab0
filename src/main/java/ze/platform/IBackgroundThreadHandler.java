package ze.platform;

import e.c.a.a0.i_2;

/**
 * run runnable on background thread
 */
public interface IBackgroundThreadHandler extends i_2
{

	/**
	 * run a runnable in background thread
	 */
	void run(Runnable r);

	/**
	 * Redeclared here so every handler must supply its own dispose.
	 */
	@Override
	void dispose();

}
