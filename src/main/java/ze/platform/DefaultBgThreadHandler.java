/*
 * Runs each task directly on the caller's thread; dispose does nothing.
 */
package ze.platform;

public class DefaultBgThreadHandler implements IBackgroundThreadHandler
{

	@Override
	public void run(Runnable r)
	{
		r.run();
	}

	@Override
	public void dispose()
	{
	}

}
