package ze.gamegdx.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Times are epoch milliseconds from the device clock.
 */
public class DateUtil {

    /**
     * This is the device clock, so the user can move it and cooldowns move with it.
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static Date getCurrentDate() {
        return new Date(getCurrentTime());
    }

    public static Date getDate(long millis) {
        return new Date(millis);
    }

    /**
     * True when the two times fall on different calendar days of the local time zone, e.g.
     * 31 Dec 23:59 and 1 Jan 00:01 differ, 1 Jan 00:01 and 1 Jan 23:59 do not.
     */
    public static boolean checkDayDif(long t1, long t2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(getDate(t1));
        Calendar c2 = Calendar.getInstance();
        c2.setTime(getDate(t2));
        // The year is compared as well because DAY_OF_YEAR repeats every year.
        return c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR)
                || c1.get(Calendar.DAY_OF_YEAR) != c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Countdown text "HH:MM:SS"; negative values count as 0, e.g. 3725 gives "01:02:05".
     */
    public static String secondsToHour(long seconds) {
        if (seconds < 0) seconds = 0;
        // Hours do not wrap at 24: 90000 gives "25:00:00".
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", h, m, s);
    }
}
