package ads.manager;

/**
 * Result of showing an ad: success is true when the ad was shown (rewarded video: when the reward
 * was earned). The second value is false at every call site.
 */
public interface ResultCallback {
    /**
     * AppOpenManager calls this on the Android UI thread; receivers move the result where they
     * need it.
     */
    void onResult(boolean success, boolean flag);
}
