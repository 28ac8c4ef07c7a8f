package app.settings

import app.base.CoreApplication
import app.mediator.CoreKit
import app.prefs.CacheStore
import app.ui2.isTablet
import app.ui2.md5Digest
import java.util.UUID

/**
 * The app's view of the signed-in user: the core profile plus the session token and the
 * membership the server granted. Nothing here grants membership itself.
 */
class UserInfo(private val application: CoreApplication) : CacheStore(application) {

    /** The token the auth manager holds; empty when there is none. */
    val accessToken: String get() = CoreKit.requireInstance().authStore.getAccessToken()

    fun isLargeScreen(): Boolean = application.isTablet()

    fun isPremium(): Boolean = preferences.getBoolean(isPremiumKey, false)
    fun isTrial(): Boolean = preferences.getBoolean(isTrialKey, false)
    fun isPaid(): Boolean = isPremium()
    fun isPro(): Boolean = isPremium()
    fun isZhTw(): Boolean = isTraditionalChinese()
    fun isChinese(): Boolean = isChineseLanguage()
    fun isPrimaryMode(): Boolean = isPrimaryVariant
    fun isSecondaryMode(): Boolean = isSecondaryVariant

    /** A free account's trial of the recording analysis counts as used up. */
    fun isAnalysisTrialEnded(): Boolean = !isPremium()

    /** This install's id, made once and then kept. */
    val uuid: String
        get() = preferences.getString(uuidKey, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(uuidKey, it).commit() }

    /** The lessons a week the server last suggested to the user. */
    var suggestCoursesPerWeek: Int
        get() = preferences.getInt(suggestCoursesPerWeekKey, 0)
        set(value) { preferences.edit().putInt(suggestCoursesPerWeekKey, value).apply() }

    /** Taiwan and Japan have their own privacy and policy pages; other places get the default. */
    val isPrimaryVariant: Boolean get() = isTaiwan()
    val isSecondaryVariant: Boolean get() = isJapan()

    companion object {
        private val isPremiumKey = md5Digest("is_premium")
        private val isTrialKey = md5Digest("is_trial")
        private val uuidKey = md5Digest("uuid")
        private val suggestCoursesPerWeekKey = md5Digest("suggest_courses_per_week")
    }
}
