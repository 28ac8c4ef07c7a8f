/*
 * Persists received push notifications and recent (notificationId, rno) pairs as JSON array
 * strings in shared preferences, so they can later be listed, removed, cleared and checked for
 * repeats. storeNotification stamps each notification with the local time, appends it and trims
 * the list to a configurable cap, dropping expired entries through filterUnexpired when below that
 * cap. storeNotificationTuple keeps a rolling window of the newest ten pairs, which
 * hasNotificationTuple scans. Each method reads the stored string afresh and writes the whole
 * array back, so the class holds no state besides the shared date formatter.
 */
package com.minevel.aiqua.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NotificationStorage {

    /**
     * SimpleDateFormat is not thread-safe, so this single shared instance is used only through the
     * synchronized formatTimestamp. Locale.ROOT keeps the digits ASCII whatever the device locale.
     * The pattern formats in the default time zone and carries no zone suffix.
     */
    private static final DateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);

    private static synchronized String formatTimestamp(Date timestamp) {
        return timestampFormat.format(timestamp);
    }


    /**
     * Returns the raw stored JSON text without parsing it, or "[]" when nothing has been stored
     * yet. The preferences file name is the fixed prefix plus the app's package name, opened with
     * mode 0 (private).
     */
    public static String getNotificationStringArray(Context context) {
        SharedPreferences settings = context.getSharedPreferences("com.quantumgraph.sdk.settings" + context.getPackageName(), 0);
        String notificationStringArray = settings.getString("notificationStringArray", "[]");
        return notificationStringArray;
    }

    /**
     * Parses the stored list and returns an empty array when nothing is stored. When the stored
     * text is not a valid JSON array it logs and returns null, so callers must handle null.
     */
    public static JSONArray loadNotificationArray(Context context) {
        JSONArray notificationArray = null;
        SharedPreferences settings = context.getSharedPreferences("com.quantumgraph.sdk.settings" + context.getPackageName(), 0);
        String notificationStorageJson = settings.getString("notificationStringArray", "[]");
        try {
            notificationArray = new JSONArray(notificationStorageJson);
        } catch (JSONException e) {
            SdkUtils.logFormatted(LogLevel.DEBUG, "NotificationStorage", "Error in loading notificationStorageJson in to array: %s", e);
            notificationArray = null;
        }
        return notificationArray;

    }

    /**
     * Builds a new array holding only the entries whose "expiry" in seconds is later than
     * currentTimeSeconds, and leaves the input array unchanged. For example, with
     * currentTimeSeconds 1000 an entry with expiry 1000 is dropped and one with 1001 is kept. A
     * missing expiry counts as 0, so that entry is dropped. When the
     * pushNotificationStorageEnabled preference is true, every object is kept.
     */
    public static JSONArray filterUnexpired(Context context, JSONArray notificationArray, Long currentTimeSeconds) {
        JSONArray modifiedNotificationArray = new JSONArray();
        for (int i = 0; i < notificationArray.length(); i++) {
            try {
                boolean pushNotificationStorageEnabled = SdkUtils.getBooleanPref(context, "pushNotificationStorageEnabled", false);
                JSONObject notificationObj = notificationArray.getJSONObject(i);
                long expiryTime = notificationObj.optLong("expiry", 0);
                if (pushNotificationStorageEnabled || expiryTime > currentTimeSeconds)
                    modifiedNotificationArray.put(notificationObj);

            } catch (JSONException e) {
                // An entry that is not a JSON object is skipped with a log line, and the loop goes
                // on with the next index.
                SdkUtils.logFormatted(LogLevel.DEBUG, "NotificationStorage", "Error in loading notificationStorageJson in to array: %s", e);
            }
        }
        return modifiedNotificationArray;
    }

    /**
     * Appends the pair to the stored tuple list and keeps only the ten most recent pairs, so the
     * window that hasNotificationTuple scans stays bounded.
     */
    public static void storeNotificationTuple(Context context, long notificationId, long rno) {
        String notificationTupleString = SdkUtils.getStringPrefWithDefault(context, "notificationTupleArray", "[]");
        JSONObject tupleObj = null;
        JSONArray tupleArray = null;
        try {
            tupleObj = new JSONObject();
            tupleObj.put("notificationId", notificationId);
            tupleObj.put("rno", rno);
            tupleArray = new JSONArray(notificationTupleString);
            if (tupleArray.length() < 10) {
                tupleArray.put(tupleObj);
            } else {
                // keep only the 10 newest tuples
                JSONArray newTupleArray = new JSONArray();
                tupleArray.put(tupleObj);
                // The new tuple is added before trimming. With ten stored, the array then holds
                // 11, so arrayStartIdx is 1 and indices 1 through 10 are copied, which drops the
                // oldest pair.
                int arrayStartIdx = tupleArray.length() - 10;
                for (int i = arrayStartIdx; i < tupleArray.length(); i++) {
                    newTupleArray.put(i - arrayStartIdx, tupleArray.opt(i));
                }
                tupleArray = new JSONArray(newTupleArray.toString());
            }
        } catch (JSONException e) {
            SdkUtils.logFormatted(LogLevel.DEBUG, "NotificationStorage", "Error in loading notification tuple string in to array: %s", e);
        }

        // If the stored text failed to parse, tupleArray is still null and nothing is written, so
        // the old stored value stays in place.
        if (tupleArray != null)
            SdkUtils.putStringPref("notificationTupleArray", tupleArray.toString(), context);

        if (tupleArray != null)
            SdkUtils.logFormatted(LogLevel.DEBUG, "NotificationStorage", "Number of stored notification tuples: %s", tupleArray.length());

    }

    /**
     * Only the notification list is reset; the tuple list is left untouched.
     */
    public static void clearNotifications(Context context) {
        SdkUtils.putStringPref("notificationStringArray", "[]", context);
    }

    /**
     * Rewrites the list without the entry at index, so later entries shift down by one. An
     * out-of-range index writes nothing.
     */
    public static void removeNotification(Context context, int index) {
        JSONArray notificationArray = loadNotificationArray(context);
        JSONArray updatedNotificationArray = new JSONArray();
        if (index >= 0 && index < notificationArray.length()) {
            for (int i = 0; i < notificationArray.length(); i++) {
                if (i == index)
                    continue;
                try {
                    updatedNotificationArray.put(notificationArray.get(i));
                } catch (JSONException e) {
                }
            }
            SdkUtils.putStringPref("notificationStringArray", updatedNotificationArray.toString(), context);
        }
    }

    public static void storeNotification(Context context, JSONObject notificationObject) {
        // A null object only skips the timestamp step; the rest of the method still runs with it.
        if (notificationObject != null){
            try {
                notificationObject.put("qgTimestamp", formatTimestamp(new Date()));
            } catch (JSONException e){
                SdkUtils.logFormatted(LogLevel.DEBUG, "NotificationStorage", "Exception is: %s", e);
            }
        }
        String notificationStringArray = SdkUtils.getStringPrefWithDefault(context, "notificationStringArray", "[]");
        // The cap comes from the maxNumStoredNotifications preference and defaults to 20.
        long maxNumStoredNotifications = SdkUtils.getLongPref(context, "maxNumStoredNotifications", 20L);
        JSONArray notificationArray = null;
        try {
            notificationArray = new JSONArray(notificationStringArray);

            // Below the cap, expired entries are filtered out before the new one is appended, so
            // the list may shrink. At or above the cap, no expiry filtering happens at all.
            if (notificationArray.length() < maxNumStoredNotifications) {
                notificationArray = filterUnexpired(context, notificationArray, SdkUtils.currentTimeSeconds());
                notificationArray.put(notificationObject);
            } else {
                // keep only the newest maxNumStoredNotifications entries
                JSONArray newNotificationArray = new JSONArray();
                notificationArray.put(notificationObject);
                // For example, with a cap of 20 and 20 stored, the list holds 21 after the append,
                // arrayStartIdx is 1 and the oldest entry is dropped. If the cap falls to 5 while
                // 20 are stored, arrayStartIdx is 16 and only the newest five survive.
                int arrayStartIdx = notificationArray.length() - (int)maxNumStoredNotifications;
                for (int i = arrayStartIdx; i < notificationArray.length(); i++){
                    newNotificationArray.put(i - arrayStartIdx, notificationArray.opt(i));
                }
                notificationArray = new JSONArray(newNotificationArray.toString());
            }

        } catch (JSONException e) {
            SdkUtils.logFormatted(LogLevel.DEBUG, "NotificationStorage", "Error in loading notificationStorageJson in to array: %s", e);
        }
        // A parse failure leaves notificationArray null, so the stored text is kept as it was.
        if (notificationArray != null) {
            SdkUtils.putStringPref("notificationStringArray", notificationArray.toString(), context);
        }

        SdkUtils.logMessage(LogLevel.DEBUG, "NotificationStorage", "Stored Notifications");
        if (notificationArray != null) {
            SdkUtils.logFormatted(LogLevel.DEBUG, "NotificationStorage", "Number of stored notifications: %s", notificationArray.length());
            SdkUtils.logMessage(LogLevel.DEBUG, "NotificationStorage", "Notifications: " + notificationArray.toString());
        }

        SdkUtils.logFormatted(LogLevel.DEBUG, "NotificationStorage", "Current time: %s", SdkUtils.currentTimeSeconds());
    }

    /**
     * Returns true only when a stored tuple matches both values exactly. Any parse problem,
     * including a tuple missing either key, is logged and ends the scan with false, even when a
     * later tuple would have matched.
     */
    public static boolean hasNotificationTuple(Context context, long notificationIdQuery, long rnoQuery) {
        try {
            String notificationTupleString = SdkUtils.getStringPrefWithDefault(context, "notificationTupleArray", "[]");
            JSONArray tupleArray = new JSONArray(notificationTupleString);
            JSONObject tupleObj = null;
            for (int i = 0; i < tupleArray.length(); i++) {
                tupleObj = tupleArray.getJSONObject(i);
                long notificationId = tupleObj.getLong("notificationId");
                long rno = tupleObj.getLong("rno");
                if (notificationIdQuery == notificationId && rnoQuery == rno) {
                    return true;
                }
            }
        } catch (Exception e) {
            SdkUtils.logFormatted(LogLevel.DEBUG, "NotificationStorage", "Error in loading notificationTuple in to array: %s", e);

        }
        return false;
    }

}
