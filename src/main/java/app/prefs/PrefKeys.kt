package app.prefs

import app.settings.AppPreferences
import app.ui2.md5Digest

/** Keys of the main screen's flags in the settings' preferences. */
object PrefKeys {
    val APP_OPEN_COUNT: String get() = AppPreferences.appOpenCount
    val PROMOTE_ON_VIDEO_WATCHED_TIMES: String get() = AppPreferences.promoteOnVideoWatchedTimes
    val HERO_GUIDE_SHOWN: String = md5Digest("hero_guide_shown")
    val HERO_TAB_VISITED: String = md5Digest("hero_tab_visited")
    val PROMO_DIALOG_SHOWN_TODAY: String = md5Digest("promo_dialog_shown_today")
    val LAST_PROMO_DIALOG_DATE: String = md5Digest("last_promo_dialog_date")
    val WATCH_SNACKBAR_DISMISSED: String = md5Digest("watch_snackbar_dismissed")
    val SHOW_REVIEW_EXAM_GUIDE: String = md5Digest("show_review_exam_guide")
    /** The guest video screen's flags: the study-log service's prompts, the play guide, the Dori tutor and reminder. */
    val DALSAREX_CONNECTED: String get() = AppPreferences.dalsarexConnected
    val DALSAREX_CONNECT_DISMISSED: String get() = AppPreferences.dalsarexConnectGuide
    val DALSAREX_GUIDE_SHOWN: String get() = AppPreferences.dalsarexReadGuide
    val VIDEO_PLAY_GUIDE_SHOWN: String = md5Digest("video_play_guide_shown")
    val SHOW_DORI_TUTOR: String get() = AppPreferences.isShowDoriVideoTutorDialog
    val SHOW_DORI_STUDY_REMINDER: String = md5Digest("show_dori_study_reminder")
    /** The latest course of the home tab's cards, as JSON; read back by the information dialog. */
    val LATEST_COURSE: String = md5Digest("latest_course")
    /** Whether the course tab's user bar shows the challenge entry. */
    val KEY_MY_CHALLENGE_ENABLED: String = md5Digest("my_challenge_enabled")
    /** The user's hero level (kept with the profile). */
    val USER_LEVEL: String get() = app.settings.UserInfo.LEVEL_KEY
}
