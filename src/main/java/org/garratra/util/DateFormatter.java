package org.garratra.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * Dates and durations as the social screens show them.
 */
public class DateFormatter {

    /** How long ago, e.g. "5 minutes ago". */
    public static String formatDate(Context context, Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** A playing time, e.g. "01:05", with the hours in front when there are any. */
    public static String formatTime(int hour, int minute, int second) {
        return hour > 0 ? String.format("%d:%02d:%02d", hour, minute, second) : String.format("%02d:%02d", minute, second);
    }
}
