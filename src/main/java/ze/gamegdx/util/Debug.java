package ze.gamegdx.util;

import com.badlogic.gdx.Gdx;

/**
 * Log helper; goes through the application's log once it exists, otherwise to standard out.
 */
public class Debug {
    public static String TAG = "Debug";

    public static void Log(Object msg) {
        Log(TAG, msg);
    }

    /**
     * A null value prints as "null" through String.valueOf.
     */
    public static void Log(String tag, Object value) {
        String s = String.valueOf(value);
        // Before the libGDX app exists, for example during early startup, output goes to standard
        // out.
        if (Gdx.app != null) Gdx.app.log(tag, s);
        else System.out.println(tag + ": " + s);
    }
}
