package co.cyrevik.goldenpaddy.utils;

import android.webkit.URLUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and URL helpers. Dates are shown as dd-MM-yyyy, the form the date pickers fill in and the
 * API takes as a date parameter.
 */
public class Utils {

    private static final String DISPLAY_DATE = "dd-MM-yyyy";

    /**
     * Sets the calendar to midnight of its day and returns it.
     */
    public static Calendar setTimeToZero(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Today as dd-MM-yyyy.
     */
    public static String getTodayDate() {
        return new SimpleDateFormat(DISPLAY_DATE, Locale.US).format(Calendar.getInstance().getTime());
    }

    /**
     * A server date and time such as "2020-03-05T08:30:00.000Z" to "05-03-2020". Text after the
     * seconds is ignored.
     */
    public static String changeDate(String dateTime) throws ParseException {
        SimpleDateFormat source = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        return new SimpleDateFormat(DISPLAY_DATE, Locale.US).format(source.parse(dateTime));
    }

    /**
     * A server date such as "2020-03-05" to "05-03-2020".
     */
    public static String changeDateOnly(String date) throws ParseException {
        SimpleDateFormat source = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return new SimpleDateFormat(DISPLAY_DATE, Locale.US).format(source.parse(date));
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time in the device's zone to epoch milliseconds.
     */
    public static long changeDateToTimestamp(String dateTime) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime).getTime();
    }

    /**
     * A "dd-MM-yyyy" day to the epoch milliseconds of its midnight in Myanmar time (GMT+06:30).
     */
    public static long changeDateToMiliSeconds(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DISPLAY_DATE, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT+06:30"));
        return format.parse(date).getTime();
    }

    /**
     * True for an http or https URL; false for null or empty text, which Picasso would reject.
     */
    public static boolean isValidImageURL(String url) {
        return url != null && URLUtil.isNetworkUrl(url);
    }

    /**
     * A month number such as "01" to its short name, "Jan". Text that is not a month is returned
     * as it is.
     */
    public static String convertMonthStringToMonthName(String month) {
        try {
            return new SimpleDateFormat("MMM", Locale.US).format(new SimpleDateFormat("MM", Locale.US).parse(month));
        } catch (ParseException e) {
            return month;
        }
    }

    /**
     * A "yyyy-MM-dd" date to day and short month name, "05 Mar". Text in another form is returned
     * as it is.
     */
    public static String convertDateStringToDayAndMonthName(String date) {
        try {
            return new SimpleDateFormat("dd MMM", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
