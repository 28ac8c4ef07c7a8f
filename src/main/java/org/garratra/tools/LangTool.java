/*
 * Maps the device's default locale language to one of three app language codes and tests which one
 * is in use.
 */
package org.garratra.tools;

import android.app.Activity;
import android.util.Log;

import java.util.Locale;

public class LangTool {
	private static final String LangToolFlag = "LangTool";

	public LangTool(Activity activity) {
	}

	public static String getLangString() {
		String nowLang = Locale.getDefault().getLanguage();

		Log.v(LangToolFlag, "getLangString:" + nowLang);

		Log.v(LangToolFlag, nowLang);

		// Chinese maps to "zh_tw", Japanese to "jp", and every other language to "en".
		if (nowLang.equals("zh") || nowLang.equals("zh_CN")
				|| nowLang.equals("zh_HK") || nowLang.equals("zh_TW")) {
			return "zh_tw";
		} else if (nowLang.equals("ja") || nowLang.equals("ja_JP")) {
			return "jp";
		}

		return "en";
	}

	/**
	 * True for every language other than Chinese or Japanese; each call reads the locale again.
	 */
	public static boolean isEnLang() {
		return getLangString().compareTo("zh_tw") != 0
				&& getLangString().compareTo("jp") != 0;
	}

	public static boolean isZHLang() {
		return getLangString().compareTo("zh_tw") == 0;
	}

	public static boolean isJPLang() {
		return getLangString().compareTo("jp") == 0;
	}

}
