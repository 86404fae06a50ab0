/*
 * Runs the libGDX game. The constructor stores the platform and this instance in static fields
 * that other code reads through getPlatform() and TrackLevelEvent. create() opens a GScreen, and
 * render() paces each frame toward fps. The pause and resume hooks decide whether to ask the
 * platform for an app-open ad after the app has been off screen.
 */
package ze;

import com.badlogic.gdx.Game;

import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.Pref;
import ze.gamelogic.other.FBData;
import ze.platform.DefaultBgThreadHandler;
import ze.platform.IBackgroundThreadHandler;
import ze.platform.IPlat;

public class GMain extends Game {
	public static IPlat platform;
	public static int HEIGHT = 1280, WIDTH = 720; // 720x1280
	public static boolean LANDSCAPE = false; //false: portrait, true:landscape
	public static GMain instance;
	public Boolean isOpenAppFirstTime = false;

	public IBackgroundThreadHandler bgThreadHandler;
	public boolean alreadyStart = false;

	private long start = System.currentTimeMillis();
	public int fps = 60; // default is 60 fps

	private long diff;

	/**
	 * Needs a GMain to have been constructed first, since instance is set only in the constructor.
	 */
	public static void TrackLevelEvent(String event) {
		instance.getPlatform().TrackCustomEvent(event);
	}

	static {
		// Static initializers run in textual order, so this reads LANDSCAPE after its initializer
		// and swaps the portrait defaults to 1280x720.
		if (LANDSCAPE) {
			WIDTH = 1280;
			HEIGHT = 720;
		}
	}

	public GMain() {
		this(new DefaultZenSdk());
	}

	@Override
	public void create() {
		alreadyStart = true;
		getPlatform().OnShow();
		setScreen(new GScreen());
		if (Pref.getBoolean("first_open", true)) {
			Pref.putBoolean("first_open", false);
		}
		// Set after every create; pause() clears it, so only a resume that follows a pause can
		// show an app-open ad.
		isOpenAppFirstTime = true;
	}

	public IBackgroundThreadHandler getBgThreadHandler() {
		return bgThreadHandler;
	}

	public static IPlat getPlatform() {
		return platform;
	}

	public void init(IPlat platform_) {
		platform = platform_;
	}

	public GMain(IPlat zdk_) {
		platform = zdk_;
		instance = this;
		bgThreadHandler = new DefaultBgThreadHandler();
	}

	public Boolean isResumeFromAds = false;
	public long pauseTime;

	@Override
	public void pause() {
		super.pause();
		isOpenAppFirstTime = false;
		pauseTime = System.currentTimeMillis();
	}

	@Override
	public void render() {
		super.render();
		sleep(fps);
	}

	@Override
	public void resume() {

		super.resume();

		long screenOffTime = System.currentTimeMillis() - pauseTime;

		// Example: after 15 s off screen, with the config value equal to 1 and no ad in progress,
		// the ad is requested. A 5 s absence, or a resume caused by an ad, skips it.
		if (!isOpenAppFirstTime && platform.GetConfigValue("showAppOpenResume",1.0) == 1 && screenOffTime >= 10000 && !isResumeFromAds) {
			instance.getPlatform().ShowAppOpen(new IPlat.OnAppOpenCompleted() {
				@Override
				public void OnEvent(final boolean isDone) {
				}
			});
		}
		if (isResumeFromAds) {
			// The ad flag suppresses exactly one resume and is then cleared.
			isResumeFromAds = false;
		}

	}

	public GMain setBgThreadHandler(IBackgroundThreadHandler bgThreadHandler) {
		this.bgThreadHandler = bgThreadHandler;
		return this;
	}


	public void sleep(int fps) {
		if (fps > 0) {
			diff = System.currentTimeMillis() - start;
			// Integer milliseconds: at 60 fps the target is 16 ms, so a frame that took 5 ms
			// sleeps 11 ms. A frame of 16 ms or more does not sleep. An fps of 0 or less disables
			// pacing.
			long targetDelay = 1000 / fps;
			if (diff < targetDelay) {
				try {
					Thread.sleep((targetDelay - diff));
				} catch (InterruptedException e) {
				}
			}
			// Measured after the sleep, so the next diff covers only that frame's work.
			start = System.currentTimeMillis();
		}
	}

	public void startGame() {
		FBData.syncData();
		FBData.askShortcut();
	}
}
