package org.garratra.util;

import java.util.Locale;

/**
 * The device's locale as the server addresses take it.
 */
public class LocaleUtil {

    /** The locale as language and country, e.g. "zh_TW". */
    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    /** The locale as a language tag, e.g. "zh-TW". */
    public static String getLocaleCode() {
        return Locale.getDefault().toLanguageTag();
    }
}
