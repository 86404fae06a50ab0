package ze.gamegdx.util;

import e.c.a.i_2;

/**
 * Log helper; goes through the application's log once it exists, otherwise to standard out.
 */
public class Debug {
    public static String TAG = "Debug";

    public static void Log(Object msg) {
        Log(TAG, msg);
    }

    public static void Log(String tag, Object value) {
        String s = String.valueOf(value);
        if (i_2.a != null) i_2.a.log(tag, s);
        else System.out.println(tag + ": " + s);
    }
}
