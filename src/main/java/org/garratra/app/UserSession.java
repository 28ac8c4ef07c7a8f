package org.garratra.app;

import android.content.Context;
import android.content.SharedPreferences;

import org.garratra.midalia.VT;
import org.garratra.tools.LangTool;

/**
 * The signed-in account as the older version's sign-in keeps it (the preferences "MidaLia_Data":
 * email, code, username, userid, avatar); empty while nobody is signed in.
 */
public class UserSession {
    public static final String PREFERENCES = "MidaLia_Data";

    public static String getEmail() {
        return get("email");
    }

    /** The session code the server handed out at sign-in. */
    public static String getCode() {
        return get("code");
    }

    public static String getUserId() {
        return get("userid");
    }

    public static String getUserName() {
        return get("username");
    }

    public static String getAvatar() {
        return get("avatar");
    }

    /** The language the server answers in. */
    public static String getLanguage() {
        return LangTool.getLangString();
    }

    /** Signs out the part of the account stored under the key. */
    public static void remove(String key) {
        Context context = VT.getContext();
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    private static String get(String key) {
        Context context = VT.getContext();
        if (context == null) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }
}
