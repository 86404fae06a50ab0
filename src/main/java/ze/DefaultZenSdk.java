/*
 * Implements the platform interface with local placeholders so the game can run without a native
 * SDK. Ad, analytics, rating and social calls do nothing or only log through Gdx.app, config
 * lookups return fixed values, and reward flows report success at once. The date comparison and
 * the pixel and texture helpers do real work with java.util.Calendar and libGDX. GMain's
 * no-argument constructor installs an instance of this class as the static platform.
 */
package ze;

import com.badlogic.gdx.utils.BufferUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.ScreenUtils;

import java.util.Calendar;
import java.util.Date;

import ze.gamegdx.util.DateUtil;
import ze.platform.IPlat;

public class DefaultZenSdk implements IPlat {

    @Override
    public void ShowInterstitialReward() {
        // Only logs, with an empty tag; nothing is shown and there is no callback to notify.
        Gdx.app.log("", "ShowInterstitialReward");
    }

    @Override
    public void ShowFullscreen() {
        Gdx.app.log("", "ShowFullscreen");
    }

    @Override
    public void ShowLeaderBoard() {

    }

    @Override
    public void TrackLevelStart(int level) {


    }

    @Override
    public void TrackLevelFailed(int level) {

    }

    @Override
    public void TrackLevelCompleted(int level) {

    }

    @Override
    public void TrackLevelEndless(String name,long score) {

    }

    @Override
    public void TrackCustomEvent(String name) {
        // Custom events, including those sent through GMain.TrackLevelEvent, end up in the libGDX
        // log under an empty tag.
        Gdx.app.log("", name);
    }


    @Override
    public void ReportScore(String key, long score) {

    }

    @Override
    public String GetNumberFormat(long number) {
        // Plain decimal with no grouping: 1234567 becomes "1234567".
        return "" + number;
    }

    @Override
    public void Like() {

    }

    @Override
    public void RateInApp() {
    }

    @Override
    public void LinkOtherGame(String packageName) {

    }

    @Override
    public void ShowBanner(boolean b) {
    }

    @Override
    public boolean checkDayDif(long time1, long time2) {
        // Both instants go through Calendar in the default time zone. Two times on the same day,
        // such as 08:00 and 23:59, give false.
        Date da = DateUtil.getDate(time1);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(da);
        da = DateUtil.getDate(time2);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(da);
        // Both fields are needed: day 45 of one year and day 45 of the next share DAY_OF_YEAR and
        // differ only by YEAR. Dec 31 against Jan 1 differs in both.
        return (cal1.get(Calendar.DAY_OF_YEAR) != cal2.get(Calendar.DAY_OF_YEAR) || cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR));
    }

    @Override
    public String GetConfigString(String key, String def) {
        return def;
    }

    @Override
    public double GetConfigValue(String key, double def) {
        return 0.0;
    }

    @Override
    public int GetConfigIntValue(String key, int def) {
        return def;
    }

    @Override
    public String GetDefaultLanguage() {
        // A fixed language code, whatever the device locale.
        return "vi";
    }


    @Override
    public String GetNumberDotFormat(long number) {
        return "" + number;
    }

    @Override
    public boolean IsNetworkConnected() {
        // Reports offline on every call, so network-dependent features see no connection.
        return false;
    }

    @Override
    public void LoadUrlTexture(String url, UrlTextureCallback callback) {

    }

    @Override
    public Pixmap getFrameBufferPixmap(int x, int y, int w, int h) {

        // Captures the whole back buffer at the current graphics size.
        int width = Gdx.graphics.getWidth();
        int height = Gdx.graphics.getHeight();

        // flipY true reorders the rows so the first row is the top of the screen, which matches
        // Pixmap's top-left origin. Each pixel takes 4 bytes in RGBA order.
        final byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, width, height, true);
        // force every pixel's alpha channel to fully opaque
        for (int i = 4; i <= pixels.length; i += 4) {
            // i marks the end of each 4-byte pixel, so i - 1 is its alpha byte. With 2 pixels (8
            // bytes), i = 4 writes index 3 and i = 8 writes index 7. The <= bound is what reaches
            // the last pixel.
            pixels[i - 1] = (byte) 255;
        }

        // Same size and RGBA8888, so the pixmap's buffer holds exactly pixels.length bytes and the
        // copy fills it. The caller owns the returned Pixmap and disposes it.
        Pixmap pixmap = new Pixmap(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), Pixmap.Format.RGBA8888);
        BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
        return pixmap;

    }

    @Override
    public String getBase64URL(Pixmap pixmap) {
        // Returns a fixed string; the pixmap is not encoded.
        return "dataURL";
    }

    @Override
    public Pixmap getPixmap(byte[] pixmapByte) {
        // Decodes encoded image file data from the whole array; it does not take raw pixels.
        return new Pixmap(pixmapByte, 0, pixmapByte.length);
    }

    @Override
    public Texture newTexture(byte[] pixmapByte, FileHandle fmt) {
        // The fmt handle is not consulted; the format comes from the bytes themselves.
        return new Texture(new Pixmap(pixmapByte, 0, pixmapByte.length));
    }

    @Override
    public void showAdflyIcon(Boolean isShow) {

    }

    @Override
    public void showAdflyIcon(Boolean isShow,float x,float y) {

    }

    @Override
    public long getCurrentTimeMillis(int offset, int limit, int reset) {

        // Returns 0 for any offset, limit or reset.
        return 0;
    }

    @Override
    public void ShowAppOpen(OnAppOpenCompleted onAppOpenCompleted) {

    }

    @Override
    public boolean isOpenAdsLoaded() {
        return false;
    }

    @Override
    public void OnShow() {

    }

    @Override
    public boolean IsVideoRewardReady() {
        // Rewards always report ready, so reward buttons stay enabled.
        return true;
    }

    @Override
    public void ShowVideoReward(OnVideoRewardClosed onVideoRewardClosed) {
        // The callback runs synchronously with true, before ShowVideoReward returns, so code after
        // the call runs after the reward has been handled.
        onVideoRewardClosed.OnEvent(true);
    }

    @Override
    public void FBInstant_LoadLeaderboard(FBInstant_LeaderboardEntryCallback pObjectCallback) {
        if (pObjectCallback != null) {
            // Answers at once with an empty entry string; a null callback is skipped.
            pObjectCallback.OnEntry("");
        }
    }

    @Override
    public void FBInstant_LoadLeaderboardFriend(FBInstant_LeaderboardEntryCallback pObjectCallback) {
        if (pObjectCallback != null) {
            pObjectCallback.OnEntry("");
        }
    }

    @Override
    public void FBInstant_CanCreateShortCut(FBInstant_CanCreateCallback callback) {

    }

    @Override
    public void FBInstant_CanSubscribeBot() {

    }

    @Override
    public void FBInstant_CreateShortCut() {

    }

    @Override
    public String FBInstant_GetDataContext() {
        // These social getters return null, so callers must handle a missing player and context.
        return null;
    }

    @Override
    public void FBInstant_GetDoubleStats(String key, FBInstant_GetStatsCallback callback) {

    }

    @Override
    public void FBInstant_GetJsonStats(FBInstant_GetJsonStatsCallback callback) {

    }

    @Override
    public String FBInstant_GetPlayerID() {
        return null;
    }

    @Override
    public void FBInstant_GetPlayerInfo(FBInstant_PlayerInfoCallback callback) {

    }

    @Override
    public String FBInstant_GetPlayerName() {
        return null;
    }

    @Override
    public String FBInstant_GetPlayerPhoto() {
        return null;
    }

    @Override
    public void FBInstant_GetStringData(String key, FBInstant_GetStringStatsCallback callback) {

    }

    @Override
    public String FBInstant_Getlocale() {
        return null;
    }

    @Override
    public void FBInstant_IncrementDoubleStats(String key, double value, FBInstant_IncrementDoubleStatsCallback callback) {

    }

    @Override
    public void FBInstant_InviteAsync(FBInstant_ContextCallback callback) {

    }

    @Override
    public boolean FBInstant_IsPreloadLoadingFinished(int type) {
        // Preloads never report finished under this implementation.
        return false;
    }

    @Override
    public void FBInstant_ReportScore(double score) {

    }

    @Override
    public void FBInstant_SetDoubleStats(String key, double value, FBInstant_SetStatsCallback callback) {

    }

    @Override
    public void FBInstant_SetJsonStats(String json, FBInstant_SetJsonStatsCallback callback) {

    }

    @Override
    public void FBInstant_SetStringData(String key, String value, FBInstant_SetStringStatsCallback callback) {

    }

    @Override
    public void FBInstant_ShareAsync(Pixmap pixmap, FBInstant_ContextCallback callback) {

    }

    @Override
    public void FBInstant_StartLoadingPreload(int type) {

    }

    @Override
    public void FBInstant_UpdateAsync(String data, FBInstant_ContextCallback callback) {

    }

    @Override
    public void Log(String message) {

    }

    @Override
    public void Rate() {

    }

    @Override
    public void log(String message) {

    }
}
