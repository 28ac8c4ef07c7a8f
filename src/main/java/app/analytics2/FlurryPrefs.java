/*
 * Static helpers that read and write int, long and string values in the private
 * "FLURRY_SHARED_PREFERENCES" file, prefixing every key with "com.flurry.sdk.". Writes go through
 * apply, so they are visible to readers at once but reach disk asynchronously. AppContext.context
 * must be set before any call.
 */
package app.analytics2;

import android.content.SharedPreferences;

import app.context.AppContext;

public final class FlurryPrefs {

    /**
     * The default comes first here and in getLong, but second in getString.
     */
    public static int getInt(int i, String key) {
        return AppContext.context.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).getInt("com.flurry.sdk.".concat(key), i);
    }
    public static void putInt(int i, String key) {
        SharedPreferences.Editor edit = AppContext.context.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
        edit.putInt("com.flurry.sdk.".concat(key), i);
        edit.apply();
    }
    public static long getLong(long defaultValue, String key) {
        return AppContext.context.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).getLong("com.flurry.sdk.".concat(key), defaultValue);
    }
    public static void putLong(String key, long j) {
        SharedPreferences.Editor edit = AppContext.context.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
        edit.putLong("com.flurry.sdk.".concat(key), j);
        edit.apply();
    }
    public static String getString(String key, String j) {
        return AppContext.context.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).getString("com.flurry.sdk.".concat(key), j);
    }
    public static void putString(String key, String str) {
        SharedPreferences.Editor edit = AppContext.context.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
        edit.putString("com.flurry.sdk.".concat(key), str);
        edit.apply();
    }
    /**
     * Unlike the other methods, the key is used unchanged, so callers must pass the prefixed name
     * to remove a value written by the put methods.
     */
    public static void remove2(String key) {
        AppContext.context.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit().remove(key).apply();
    }

}
