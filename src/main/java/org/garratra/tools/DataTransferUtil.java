/*
 * Converts birthday and gender values into the string forms the app sends; on null or unparsable
 * input each method returns an empty string instead of throwing.
 */
package org.garratra.tools;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataTransferUtil {

	public static final String TAG = "DataTransferUtil";

	/**
	 * Transfer Birthday String format from 
	 * String "01/25/1990" to String "1990-01-25"
	 * @param originDate
	 */
	public static String transferBirthdayFormatFromString(String originDate) {

		String finalDate = "";

		if (originDate != null) {

			try {
				// The parser is lenient by default, so out-of-range fields roll over: "13/25/1990"
				// becomes "1991-01-25" instead of failing.
				SimpleDateFormat formatterIn = new SimpleDateFormat(
						"MM/dd/yyyy");
				Date date = formatterIn.parse(originDate);

				SimpleDateFormat formatterOut = new SimpleDateFormat(
						"yyyy-MM-dd");
				finalDate = formatterOut.format(date);

			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		// The result is logged even when it is empty.
		Log.d(TAG, "transferBirthdayFormatFromString:" + finalDate);

		return finalDate;

	}

	/**
	 * Transfer Birthday String format from Date to yyyy-MM-dd String
	 * "1990-01-25"
	 * 
	 * @param originDate
	 */
	public static String transferBirthdayFormatFromDate(Date originDate) {

		String finalDate = "";

		if (originDate != null) {

			try {

				SimpleDateFormat formatterOut = new SimpleDateFormat(
						"yyyy-MM-dd");
				finalDate = formatterOut.format(originDate);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		Log.d(TAG, "transferBirthdayFormatFromDate:" + finalDate);

		return finalDate;

	}

	public static String transferGender(String gender) {

		String resultGender = "";

		if (gender != null) {

			// Matching ignores case: "MALE" gives "1", "Female" gives "0", and anything else stays
			// empty.
			if (gender.equalsIgnoreCase("male")) {
				resultGender = "1";
			} else if (gender.equalsIgnoreCase("female")) {
				resultGender = "0";
			}
		}

		return resultGender;
	}

}
