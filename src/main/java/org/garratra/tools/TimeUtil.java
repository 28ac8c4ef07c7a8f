/*
 * Decides whether to require login by counting calls per calendar day in the FORCE_LOGIN
 * preferences file, which keeps the last date seen and that day's count.
 */
package org.garratra.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
	public final static String TAG = "TimeUtil";

	public static final String FORCE_LOGIN = "FORCE_LOGIN";
	public static final String DATE_RECORD = "DATE_RECORD";
	public static final String PLAY_RECORD = "PLAY_RECORD";

	public static Boolean checkForceLogin(Context context) {

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date curDate = new Date(System.currentTimeMillis());
		String currentDate = formatter.format(curDate);

		Log.d(TAG, "checkForceLogin currentDate: " + currentDate);

		SharedPreferences settings = context.getSharedPreferences(FORCE_LOGIN,
				Context.MODE_PRIVATE);
		String saveDate = settings.getString(DATE_RECORD, "");
		int playRecord = settings.getInt(PLAY_RECORD, 0);

		Log.d(TAG, "checkForceLogin saveDate: " + saveDate);
		Log.d(TAG, "checkForceLogin playRecord: " + playRecord);

		// The count is increased and saved before the date checks. Over one day, the first call
		// finds no date and returns false, the second sees 2 and returns false, and the third sees
		// 3 and returns true, as does every later call that day.
		playRecord++;

		settings.edit().putInt(PLAY_RECORD, playRecord).commit();

		// A count of 0 after the increment happens only if -1 was stored or the count wrapped past
		// Integer.MAX_VALUE.
		if (saveDate.equals("") || playRecord == 0) {
			settings.edit().putString(DATE_RECORD, currentDate).commit();

			Log.d(TAG, "checkForceLogin:" + false);
			return false;
		}

		if (currentDate.equals(saveDate)) {

			if (playRecord > 2) {

				Log.d(TAG, "checkForceLogin:" + true + " playRecord:"
						+ playRecord);
				return true;
			}
		} else {

			// On a new date the count restarts at 1, so this call counts as the first of the day.
			playRecord = 1;

			settings.edit().putString(DATE_RECORD, currentDate).commit();
			settings.edit().putInt(PLAY_RECORD, playRecord).commit();

			Log.d(TAG, "checkForceLogin currentDate. not equals(saveDate)"
					+ "saveDate: " + saveDate);
			Log.d(TAG, "checkForceLogin currentDate. not equals(saveDate)"
					+ " playRecord: " + playRecord);
		}

		Log.d(TAG, "checkForceLogin:" + false);
		return false;

	}

}
