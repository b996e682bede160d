package co.cyrevik.goldenpaddy.utils;

import android.app.Activity;

/**
 * Converts the stored last-notification time into an hour difference. Reads it through PrefUtils,
 * which this class builds from the activity passed in.
 */
public class DateFormatUtils {

    PrefUtils prefUtils;

    public DateFormatUtils(Activity activity) {
        this.prefUtils = new PrefUtils(activity);
    }

    /**
     * find time Difference since the last notification
     *
     * @return hour difference, or 2 if no notification time is stored
     */

    public int getHourDifference() {
        // A stored value of 0 is treated as "never notified". PrefUtils also returns 0 when the
        // key is absent.
        return prefUtils.getLastTimeNotification() != 0 ? getHourDifference(prefUtils.getLastTimeNotification(), System.currentTimeMillis()) : 2;
    }

    /**
     * Receive date and returns time Difference
     *
     * @param FirstTime
     * @param SecondTime
     * @return hour difference modulo 24
     */

    public int getHourDifference(long FirstTime, long SecondTime) {
        long different;
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        // Whole hours are kept, then wrapped at 24. For example, 26 hours apart gives 2, and
        // 23h59m gives 23. If FirstTime is later than SecondTime, Java's truncating division gives
        // 0 or a negative result.
        different = SecondTime - FirstTime;
        return (int) (different / hoursInMilli % 24);
    }
}
