/*
 * Declares the services a platform backend must supply: logging, ads, rating, analytics tracking,
 * remote config values, number formatting, texture and pixmap helpers, and FBInstant_ calls for
 * player data, stats, leaderboards, sharing and shortcuts. Many operations return void and hand
 * results back through the nested single-method callback interfaces, so callers must continue
 * their work inside those callbacks instead of reading a return value. A few FBInstant_ getters,
 * such as FBInstant_GetPlayerID, return their value directly instead.
 */
package ze.platform;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

/**
 * platform bindings
 */
public interface IPlat
{

	/**
	 * Log and the lowercase log both take a single string, so an implementer must provide both.
	 */
	void Log(String msg);

	interface FBInstant_GetJsonStatsCallback
	{
		/**
		 * success tells the caller whether value holds a usable result.
		 */
		void OnValue(String value, boolean success);
	}

	/**
	 * Lets callers check readiness before calling ShowVideoReward.
	 */
	boolean IsVideoRewardReady();

	void RateInApp();

	interface FBInstant_ContextCallback
	{
		void OnSuccess();

		void OnFailed(String error);
	}

	interface FBInstant_LeaderboardEntryCallback
	{
		void OnEntry(String jsonValue);
	}

	interface OnAppOpenCompleted
	{
		void OnEvent(boolean success);
	}

	interface FBInstant_SetJsonStatsCallback
	{
		void OnSuccess(boolean success);
	}

	interface OnVideoRewardClosed
	{
		void OnEvent(boolean isRewarded);
	}

	void Rate();

	void TrackLevelCompleted(int level);

	/**
	 * Paired with FBInstant_GetDoubleStats by key; the result comes back only as a boolean through
	 * the callback.
	 */
	void FBInstant_SetDoubleStats(String key, double value, FBInstant_SetStatsCallback callback);

	void TrackLevelStart(int level);

	void FBInstant_SetStringData(String key, String data, FBInstant_SetStringStatsCallback callback);

	void FBInstant_LoadLeaderboard(FBInstant_LeaderboardEntryCallback callback);

	void FBInstant_CanCreateShortCut(FBInstant_CanCreateCallback callback);

	void ShowBanner(boolean show);

	void FBInstant_GetDoubleStats(String key, FBInstant_GetStatsCallback callback);

	void FBInstant_UpdateAsync(String update, FBInstant_ContextCallback callback);

	void FBInstant_CreateShortCut();

	void LoadUrlTexture(String url, UrlTextureCallback callback);

	void ShowInterstitialReward();

	void FBInstant_InviteAsync(FBInstant_ContextCallback callback);

	String getBase64URL(Pixmap pixmap);

	/**
	 * Overloaded below with an x, y position variant.
	 */
	void showAdflyIcon(Boolean isShow);

	void FBInstant_ReportScore(double score);

	void FBInstant_CanSubscribeBot();

	interface FBInstant_IncrementDoubleStatsCallback
	{
		void OnSuccess(double value);
	}

	void LinkOtherGame(String iden);

	void TrackCustomEvent(String event);

	/**
	 * The second argument is a FileHandle, not a pixel format enum.
	 */
	Texture newTexture(byte[] data, FileHandle format);

	void TrackLevelEndless(String phase, long score);

	interface FBInstant_CanCreateCallback
	{
		void OnCallback(boolean canCreate);
	}

	String FBInstant_GetDataContext();

	void log(String message);

	void TrackLevelFailed(int level);

	String GetConfigString(String key, String default_val);

	void ShowAppOpen(OnAppOpenCompleted listener);

	interface FBInstant_StartCallback
	{
		void OnEvent();
	}

	void ShowVideoReward(OnVideoRewardClosed listener);

	boolean IsNetworkConnected();

	void ReportScore(String lb, long score);

	void ShowFullscreen();

	double GetConfigValue(String key, double default_val);

	void ShowLeaderBoard();

	void OnShow();

	interface FBInstant_SetStringStatsCallback
	{
		void OnSuccess(boolean success);
	}

	interface FBInstant_SetStatsCallback
	{
		void OnSuccess(boolean success);
	}

	void FBInstant_SetJsonStats(String key, FBInstant_SetJsonStatsCallback callback);

	void FBInstant_GetJsonStats(FBInstant_GetJsonStatsCallback callback);

	void FBInstant_LoadLeaderboardFriend(FBInstant_LeaderboardEntryCallback callback);

	interface FBInstant_GetStringStatsCallback
	{
		void OnValue(String value, boolean success);
	}

	Pixmap getPixmap(byte[] data);

	void FBInstant_StartLoadingPreload(int flags);

	/**
	 * GetNumberDotFormat below is the second formatting variant for the same long input.
	 */
	String GetNumberFormat(long number);

	void FBInstant_GetPlayerInfo(FBInstant_PlayerInfoCallback callback);

	interface FBInstant_PlayerInfoCallback
	{
		void OnInfo(String name, String photo);
	}

	boolean isOpenAdsLoaded();

	String FBInstant_GetPlayerID();

	void showAdflyIcon(Boolean isShow, float x, float y);

	String FBInstant_GetPlayerPhoto();

	/**
	 * success carries the loaded Texture, while error carries no detail about the failure.
	 */
	interface UrlTextureCallback
	{
		void success(Texture texture);

		void error();
	}

	String GetNumberDotFormat(long number);

	String FBInstant_GetPlayerName();

	/**
	 * Reads the framebuffer region starting at x, y with size w by h into a Pixmap.
	 */
	Pixmap getFrameBufferPixmap(int x, int y, int w, int h);

	void FBInstant_GetStringData(String key, FBInstant_GetStringStatsCallback callback);

	void FBInstant_ShareAsync(Pixmap shareImagePixmap, FBInstant_ContextCallback callback);

	void Like();

	/**
	 * @return false if Facebook Preload load is not loading finished for index
	 */
	boolean FBInstant_IsPreloadLoadingFinished(int index);

	/**
	 * Integer counterpart of GetConfigValue and GetConfigString; here the argument after the key
	 * is named val rather than default_val.
	 */
	int GetConfigIntValue(String key, int val);

	String GetDefaultLanguage();

	long getCurrentTimeMillis(int offset_ms, int maxHour, int maxDay);

	boolean checkDayDif(long time1, long time2);

	interface FBInstant_GetStatsCallback
	{
		void OnValue(double value, boolean success);
	}

	/**
	 * Unlike the set callbacks, this callback receives a double instead of a success flag.
	 */
	void FBInstant_IncrementDoubleStats(String key, double incremental, FBInstant_IncrementDoubleStatsCallback callback);

	String FBInstant_Getlocale();
}
