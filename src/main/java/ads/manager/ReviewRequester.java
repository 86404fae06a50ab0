package ads.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.geda.eggshoot.AndroidLauncher;

/**
 * Asks the player for a review: opens the game's store page, where reviews are written.
 */
public class ReviewRequester {
    public Activity activity;

    public ReviewRequester(AndroidLauncher launcher) {
        this.activity = launcher;
    }

    public void requestReview() {
        try {
            String packageName = activity.getApplicationContext().getPackageName();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            Log.w("ReviewRequester", "no store to open: " + e);
        }
    }
}
