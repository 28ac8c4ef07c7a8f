/*
 * Reads and writes a small set of app flags and one integer in the private SharedPreferences file
 * APP_SETTINGS. Each getter opens the file through the given context and supplies its own default
 * when the key has never been written. Each setter writes one key and commits before returning.
 * Callers need no instance or setup, only a Context.
 */
package org.garratra.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SharePrefManager {

	private static final String APP_SETTINGS = "APP_SETTINGS";
	private static final String BBS_MESSAGE_ID = "BBS_MESSAGE_ID";
	private static final String IS_SCHOOL_USER = "IS_SCHOOL_USER";

	private static final String ENABLE_ALARM_DIALOG_FOR_XIAOMI = "ENABLE_ALARM_DIALOG_FOR_XIAOMI";

	private static final String ENABLE_FORCE_LOGIN = "ENABLE_FORCE_LOGIN";
	
	private static final String FIRST_CLICK_SENTENCE_LISTVIEW = "FIRST_CLICK_SENTENCE_LISTVIEW";
	private static final String FIRST_CLICK_FB_LOGIN_SUCCESS = "FIRST_CLICK_FB_LOGIN_SUCCESS";
	
	private static final String REPEAT_ONE_VIDEO = "REPEAT_ONE_VIDEO";

	/**
	 * Defaults used when a key is absent: message ID 0, not a school user, and the alarm reminder
	 * dialog on.
	 */
	private static final int bbsDefaultID = 0;
	private static final boolean isSchoolUserDefault = false;

	private static final boolean isEnableAlarmReminderDialog = true;
	
	/**
	 * Unboxed to true when passed as the default to getBoolean.
	 */
	private static final Boolean isEnableForceLogin = true;

	private SharePrefManager() {
	}

	public static int getBBSid(Context context) {
		return getSharedPreferences(context).getInt(BBS_MESSAGE_ID,
				bbsDefaultID);
	}

	public static void setBBSid(Context context, int bbsID) {
		SharedPreferences ed = getSharedPreferences(context);
		Editor edit = ed.edit();
		edit.putInt(BBS_MESSAGE_ID, bbsID);
		// commit writes to storage on the calling thread, and its success result is ignored.
		edit.commit();
	}

	public static void setIsSchoolUser(Context context, Boolean isEnable) {
		SharedPreferences ed = getSharedPreferences(context);
		Editor edit = ed.edit();
		// A null Boolean throws NullPointerException here when it is unboxed; the same holds for
		// each Boolean setter in this class.
		edit.putBoolean(IS_SCHOOL_USER, isEnable);
		edit.commit();
	}

	public static Boolean getIsSchoolUser(Context context) {
		return getSharedPreferences(context).getBoolean(IS_SCHOOL_USER,
				isSchoolUserDefault);
	}

	public static void setIsEnableAlarmRemiderDialog(Context context,
			Boolean isEnable) {
		SharedPreferences ed = getSharedPreferences(context);
		Editor edit = ed.edit();
		edit.putBoolean(ENABLE_ALARM_DIALOG_FOR_XIAOMI, isEnable);
		edit.commit();
	}

	public static Boolean getIsEnableAlarmRemiderDialog(Context context) {
		return getSharedPreferences(context).getBoolean(
				ENABLE_ALARM_DIALOG_FOR_XIAOMI, isEnableAlarmReminderDialog);
	}

	/**
	 * Every accessor goes through here, so all keys share the one APP_SETTINGS file.
	 */
	private static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(APP_SETTINGS, Context.MODE_PRIVATE);
	}

	public static Boolean getIsForceLogin(Context context) {
		return getSharedPreferences(context).getBoolean(
				ENABLE_FORCE_LOGIN, isEnableForceLogin);
	}

	public static void setIsForceLogin(Context context,
			Boolean isEnable) {
		SharedPreferences ed = getSharedPreferences(context);
		Editor edit = ed.edit();
		edit.putBoolean(ENABLE_FORCE_LOGIN, isEnable);
		edit.commit();
	}
	
	public static Boolean getIsFirstClickSentenceListView(Context context) {
		// Defaults to true, so a flag that was never written reads as a first click until it is
		// set to false.
		return getSharedPreferences(context).getBoolean(
				FIRST_CLICK_SENTENCE_LISTVIEW, true);
	}

	public static void setIsFirstClickSentenceListView(Context context,
			Boolean isEnable) {
		SharedPreferences ed = getSharedPreferences(context);
		Editor edit = ed.edit();
		edit.putBoolean(FIRST_CLICK_SENTENCE_LISTVIEW, isEnable);
		edit.commit();
	}
	
	public static Boolean getIsFirstClickFacebookLoginSuccess(Context context) {
		return getSharedPreferences(context).getBoolean(
				FIRST_CLICK_FB_LOGIN_SUCCESS, true);
	}

	public static void setIsFirstClickFacebookLoginSuccess(Context context,
			Boolean isEnable) {
		SharedPreferences ed = getSharedPreferences(context);
		Editor edit = ed.edit();
		edit.putBoolean(FIRST_CLICK_FB_LOGIN_SUCCESS, isEnable);
		edit.commit();
	}
	
	public static Boolean getIsRepeatOneVideo(Context context) {
		// Defaults to false, unlike the first-click flags above.
		return getSharedPreferences(context).getBoolean(
				REPEAT_ONE_VIDEO, false);
	}

	public static void setIsRepeatOneVideo(Context context,
			Boolean isEnable) {
		SharedPreferences ed = getSharedPreferences(context);
		Editor edit = ed.edit();
		edit.putBoolean(REPEAT_ONE_VIDEO, isEnable);
		edit.commit();
	}
}
