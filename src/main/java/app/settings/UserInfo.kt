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

    /** Signs the account out here: its data is cleared, then the screens hear that no one is signed in. */
    fun logout(context: android.content.Context) {
        clear()
        event.ActivityEventBus.subject.post(app.event.bus.ScreenStateEvent(false))
    }


    /** The token the auth manager holds; empty when there is none. */
    val accessToken: String get() = CoreKit.requireInstance().authManager.getAccessToken()
    val token: String get() = accessToken
    /** The code the test screens' intents carry: the account's token. */
    val code: String get() = token
    val intentCode: String get() = token
    val contentLanguage: String get() = language

    fun isLargeScreen(): Boolean = application.isTablet()

    fun isLogin(): Boolean = isLoggedIn()
    /** The review needs an account. */
    fun canReview(): Boolean = isLoggedIn()
    fun userId(): Int = userId

    // The app's market follows the account's language; the interface's locale follows it too.
    fun isZhApp(): Boolean = isChineseLanguage()
    fun isJaApp(): Boolean = isJapanese()
    // The dictionary dialog's names: the dictionary language chosen, whether a choice goes to the
    // server first (a signed-in user's), and the rows the app's language hides.
    val selectedLanguage: String get() = dictionaryMode
    val isLoading: Boolean get() = isLoggedIn()
    val isJapaneseHidden: Boolean get() = isZhApp()
    val isChineseHidden: Boolean get() = isJaApp()
    // The user center's names: the content language as a locale tag ("zh-TW"), the plan as the
    // user's level (the nickname is the cache store's).
    fun getUserLanguage(): String = locale
    fun getLevelLabel(): String = planName ?: ""
    fun isEnApp(): Boolean = !isZhApp() && !isJaApp()
    fun isZhLocale(): Boolean = app.ui2.ContextUtils.currentLocale().language == "zh"
    fun isJaLocale(): Boolean = app.ui2.ContextUtils.currentLocale().language == "ja"

    /** Products without the courses hide their tab. */
    fun isHeroHidden(): Boolean = application.brand != app.base.Brand.MIDALIA && application.brand != app.base.Brand.HERO

    /** Localized texts are built again for the account's language (and its region). */
    fun refreshLocale() = app.ui2.userLanguageContextCache.clear()
    fun refreshRegion() = refreshLocale()

    /** Records the version this account last ran. */
    fun refreshAppInfo() {
        preferences.edit().putString(appVersionKey, app.ui2.ContextUtils.getAppVersionName(application)).apply()
    }

    /** The screen's size bucket below large: small and normal phones. */
    fun isSmallScreen(): Boolean = screenSize() == android.content.res.Configuration.SCREENLAYOUT_SIZE_SMALL
    fun isMediumScreen(): Boolean = screenSize() == android.content.res.Configuration.SCREENLAYOUT_SIZE_NORMAL
    private fun screenSize(): Int = application.resources.configuration.screenLayout and android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK

    fun isPremium(): Boolean = preferences.getBoolean(isPremiumKey, false)
    fun isTrial(): Boolean = preferences.getBoolean(isTrialKey, false)
    fun isPaid(): Boolean = isPremium()

    // Membership and region under the names the screens ask by.
    @get:JvmName("isProValue")
    val isPro: Boolean get() = isPremium()
    override val isProUser: Boolean get() = isPremium()
    fun isPro(): Boolean = isPremium()
    fun isZhTw(): Boolean = isTraditionalChinese()
    fun isChinese(): Boolean = isChineseLanguage()
    fun isPrimaryMode(): Boolean = isPrimaryVariant
    fun isSecondaryMode(): Boolean = isSecondaryVariant

    /** A free account's trial of the recording analysis counts as used up. */
    fun isAnalysisTrialEnded(): Boolean = !isPremium()

    @get:JvmName("isTrialValue")
    val isTrial: Boolean get() = isTrial()

    /** A member (a paid plan) whose account the server verified; both as the server granted them. */
    fun isMember(): Boolean = isPremium()
    fun isVerified(): Boolean = preferences.getBoolean(isVerifiedKey, false)
    /** Whether the user has made a caption playlist. */
    fun hasCaptionPlaylist(): Boolean = preferences.getBoolean(md5Digest("has_caption_playlist"), false)
    @get:JvmName("isVerifiedValue")
    val isVerified: Boolean get() = isVerified()

    @get:JvmName("isPremiumValue")
    val isPremium: Boolean get() = isPremium()

    /** A member of the hero (course) plan, as the server granted it; false until it does. */
    val isHeroMember: Boolean get() = preferences.getBoolean(isHeroMemberKey, false)

    /** Whether the learning-curve page is offered (on unless turned off). */
    val isLearningCurveEnabled: Boolean get() = preferences.getBoolean(learningCurveEnabledKey, true)
    /** Reviews follow the learning (forgetting) curve when it is on, the fixed order otherwise. */
    fun isNewForgettingCurve(): Boolean = isLearningCurveEnabled
    fun isOldForgettingCurve(): Boolean = !isLearningCurveEnabled
    val isPaidUser: Boolean get() = isPremium()
    fun isTwUser(): Boolean = isTaiwan()
    fun isJpUser(): Boolean = isJapan()
    /** LINE sign-in is offered where LINE is the common messenger (the Taiwan and Japan apps). */
    val isLineEnabled: Boolean get() = isTaiwan() || isJapan()
    /** A signed-in account, whose membership the app keeps in step with the server. */
    val isMembershipActive: Boolean get() = isLoggedIn()

    /** The membership the server granted, by its name, and the plan's name; empty when none. */
    val membershipType: String get() = preferences.getString(membershipTypeKey, null) ?: ""
    val planName: String? get() = preferences.getString(planNameKey, null)
    /** The membership the server reports for the account. */
    fun setPremium(premium: Boolean, trial: Boolean) =
        preferences.edit().putBoolean(isPremiumKey, premium).putBoolean(isTrialKey, trial).commit()
    fun setMembership(type: String?, plan: String?) =
        preferences.edit().putString(membershipTypeKey, type).putString(planNameKey, plan).commit()

    val displayName: String get() = name
    fun displayName(): String = name

    /** The user's language as a locale tag, e.g. zh-TW for zhTW. */
    val locale: String get() = if (language.length == 4) language.substring(0, 2) + "-" + language.substring(2) else language
    fun locale(): String = locale


    val infoPrefs: android.content.SharedPreferences get() = preferences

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
        private val appVersionKey = md5Digest("app_version")
        private val isPremiumKey = md5Digest("is_premium")
        private val isTrialKey = md5Digest("is_trial")
        private val uuidKey = md5Digest("uuid")
        /** Set once the user has done the English level test. */
        val levelTestDoneKey = md5Digest("level_test_done")
        /** Counts the statistics screen shows: saved words, learned and all courses. */
        val savedCountKey = md5Digest("saved_count")
        val learnedCountKey = md5Digest("learned_count")
        val totalCountKey = md5Digest("total_count")
        /** The user's hero level, as the experience answer stores it. */
        val LEVEL_KEY = md5Digest("level")
        /** Set while the course tab's course-card walkthrough mask is to show. */
        val IS_SHOW_HERO_TAB_COURSE_CARD_MASK = md5Digest("is_show_hero_tab_course_card_mask")
        /** Set once the hero profile has come (CacheStore.markProfileLoaded). */
        val IS_SHOW_HERO_TAB_HERO_INFO_MASK = md5Digest("is_show_hero_tab_hero_info_mask")
        private val membershipTypeKey = md5Digest("membership_type")
        private val isHeroMemberKey = md5Digest("is_hero_member")
        private val isVerifiedKey = md5Digest("is_verified")
        private val learningCurveEnabledKey = md5Digest("learning_curve_enabled")
        private val planNameKey = md5Digest("plan_name")
        // The permission flags the membership check writes: the Pro subscription and the older paid plan.
        val PRO_SUBSCRIBER_KEY: String get() = isPremiumKey
        val PLAN_KEY: String get() = isHeroMemberKey
        // The plan's name and end (ms) as the membership check stores them.
        val KEY_HERO_PLAN_NAME: String get() = planNameKey
        val KEY_HERO_EXPIRED_AT: String = md5Digest("hero_expired_at")
        private val suggestCoursesPerWeekKey = md5Digest("suggest_courses_per_week")
    }
}
