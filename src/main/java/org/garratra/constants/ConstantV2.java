/*
 * Builds a small set of locale URLs from the VT native library, putting h0's result before a
 * second native template in each of its four getters. Three of them format the joined string and
 * getBaseUrl returns it unformatted.
 */
package org.garratra.constants;

import android.content.Context;

import org.garratra.midalia.VT;

public class ConstantV2 {
    static {
        System.loadLibrary("VT");
    }

    private static native String h4(Context context);
    private static native String h2(Context context);
    private static native String h1(Context context);
    private static native String h0(Context context);
    /**
     * Fixes the locale argument to zhTW instead of taking it from the caller.
     */
    public static String getZhTwLocaleUrl() {
        return String.format(h0(VT.getContext()) + h1(VT.getContext()), "zhTW");
    }
    /**
     * Concatenates only, so any placeholder in the result is left as it is.
     */
    public static String getBaseUrl() {
        return h0(VT.getContext()) + h2(VT.getContext());
    }
    public static String getLocaleUrl(String locale) {
        return String.format(h0(VT.getContext()) + h3(VT.getContext()), locale);
    }
    public static String getAltLocaleUrl(String locale) {
        return String.format(h0(VT.getContext()) + h4(VT.getContext()), locale);
    }

    private static native String h3(Context context);
}
