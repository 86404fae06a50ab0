package ze.platform;

import com.badlogic.gdx.utils.Disposable;

/**
 * run runnable on background thread
 */
public interface IBackgroundThreadHandler extends Disposable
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
