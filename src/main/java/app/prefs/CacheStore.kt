package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.base.CoreApplication
import app.ui2.md5Digest
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The signed-in user's profile as the core keeps it, in its own preferences file. Keys are MD5
 * digests of their names, like the other stores. A user id above 0 means someone is signed in.
 */
open class CacheStore(application: CoreApplication) {

    /** Whether the user is a subscriber. */
    open val isProUser: Boolean get() = false

    val preferences: SharedPreferences =
        application.getSharedPreferences(md5Digest("user_info"), Context.MODE_PRIVATE)
    val sharedPreferences: SharedPreferences get() = preferences
    val prefs: SharedPreferences get() = preferences

    val userId: Int get() = preferences.getInt(userIdKey, 0)
    fun getId(): Int = userId
    fun setUserId(id: Int) = preferences.edit().putInt(userIdKey, id).commit()

    fun isLoggedIn(): Boolean = userId > 0
    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean get() = isLoggedIn()
    /** The account these settings belong to (its sign-in state …). */
    fun getAccount(): CacheStore = this

    /** Saving words and caption lines needs a signed-in account. */
    fun isOnline(): Boolean = isLoggedIn()

    /** The hero profile has come (the course tab loads its home once it has). */
    fun markProfileLoaded(loaded: Boolean) = preferences.edit().putBoolean(app.settings.UserInfo.IS_SHOW_HERO_TAB_HERO_INFO_MASK, loaded).commit()

    /** Content language such as enUS, zhTW, zhCN or jaJP; enUS until a profile says otherwise. */
    val language: String get() = preferences.getString(languageKey, null) ?: "enUS"
    fun language(): String = language
    fun setLanguage(language: String) = preferences.edit().putString(languageKey, language).commit()

    val dictionaryMode: String get() = preferences.getString(dictionaryModeKey, null) ?: "enUS"
    fun setDictionaryMode(mode: String) = preferences.edit().putString(dictionaryModeKey, mode).commit()
    /** English definitions only, and English with Japanese; otherwise English with Chinese. */
    fun isDictionaryDefault(): Boolean = dictionaryMode == "enUS"
    fun isDictionaryAlt(): Boolean = dictionaryMode == "jaJP"

    val name: String get() = preferences.getString(nameKey, null) ?: ""
    @get:JvmName("nicknameValue")
    val nickname: String get() = name
    @JvmName("nicknameOf")
    fun getNickname(): String = nickname
    fun setName(name: String?) = preferences.edit().putString(nameKey, name).commit()
    val email: String get() = preferences.getString(emailKey, null) ?: ""
    val loginType: Int get() = preferences.getInt(loginTypeKey, 0)
    val isNewUser: Boolean get() = preferences.getBoolean(isNewUserKey, false)

    /** For analytics: how the user signed in (by the login type's order), and whether they are. */
    fun loginMethod(): String = when (loginType) {
        1, 2 -> "email"
        3 -> "fb"
        4 -> "google"
        5 -> "line"
        else -> ""
    }
    val source: String get() = loginMethod()
    fun loginStatus(): String = if (isLoggedIn()) "login" else "guest"
    /** A user who has not signed in. */
    val isGuest: Boolean get() = !isLoggedIn()
    fun prodLang(): String = dictionaryMode
    fun contentLang(): String = language
    fun deviceModel(): String = android.os.Build.MODEL

    /** Whether searches are kept and synced; on until the user turns it off. */
    fun isSearchHistoryEnabled(): Boolean = preferences.getBoolean(searchHistoryKey, true)

    fun isTraditionalChinese(): Boolean = language.equals("zhTW", true)
    fun isChineseLanguage(): Boolean = language.startsWith("zh")
    fun isJapanese(): Boolean = language.startsWith("ja")
    fun isJapaneseLanguage(): Boolean = isJapanese()
    fun isTaiwan(): Boolean = isTraditionalChinese()
    fun isJapan(): Boolean = isJapanese()

    /** Key of the cached localized resources; they change with the language. */
    fun localeKey(): String = language

    /**
     * Stores a profile as the server returned it. A null language or dictionary mode keeps
     * what callers pass in place of it.
     */
    fun saveProfile(
        avatarUrl: String?,
        id: Int,
        name: String?,
        language: String,
        dictionaryMode: String,
        email: String?,
        birthday: String?,
        gender: String?,
        isNewUser: Boolean,
        loginType: Int
    ) {
        preferences.edit()
            .putString(AVATAR_URL_KEY, avatarUrl)
            .putInt(userIdKey, id)
            .putString(nameKey, name)
            .putString(languageKey, language)
            .putString(dictionaryModeKey, dictionaryMode)
            .putString(emailKey, email)
            .putString(birthdayKey, birthday)
            .putString(genderKey, gender)
            .putBoolean(isNewUserKey, isNewUser)
            .putInt(loginTypeKey, loginType)
            .commit()
    }

    /** saveProfile as the membership sync calls it: the account's new-user flag and login type stay. */
    fun saveUserInfo(
        avatarUrl: String?, id: Int, name: String?, language: String?, dictionaryMode: String, email: String?,
        birthday: String?, gender: String?, checkCacheData: Boolean, accountType: String,
    ) = saveProfile(avatarUrl, id, name, language ?: this.language, dictionaryMode, email, birthday, gender, isNewUser, loginType)

    /** Signs the user out of the store: every profile value goes. */
    open fun clear() {
        preferences.edit().clear().commit()
    }

    enum class Gender(val value: String) {
        Male("male"), Female("female"), Other("other"), Unknown("");

        companion object {
            fun fromValue(value: String?): Gender = values().firstOrNull { it.value == value } ?: Unknown
        }
    }

    companion object {
        private val userIdKey = md5Digest("user_id")
        private val languageKey = md5Digest("language")
        private val dictionaryModeKey = md5Digest("dictionary_mode")
        private val nameKey = md5Digest("name")
        private val emailKey = md5Digest("email")
        private val isNewUserKey = md5Digest("is_new_user")
        private val loginTypeKey = md5Digest("login_type")
        private val searchHistoryKey = md5Digest("search_history_enabled")
        val AVATAR_URL_KEY: String = md5Digest("avatar_url")
        val AVATAR_KEY: String get() = AVATAR_URL_KEY
        val avatarKey: String get() = AVATAR_URL_KEY
        val birthdayKey: String = md5Digest("birthday")
        val genderKey: String = md5Digest("gender")
        val birthdayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
