/*
 * Wraps the app's SharedPreferences, which it inherits as preferences from WatchCountPrefs, with
 * typed getters and setters for user settings, hint flags and notification timing. Keys come from
 * the companion object, from PrefKeys, or from names passed through md5Digest in place. Each read
 * supplies a default that is used while the key is absent. Each write runs its own edit and
 * commit. The companion also returns the shared instance that CoreKit holds as its config kit, and
 * reset returns the promotion, filter and tip entries to their starting values.
 */
package app.settings

import app.base.CoreApplication
import app.prefs.WatchCountPrefs
import app.ui2.isDebuggable
import app.ui2.md5Digest
import org.garratra.application.MidaLiaApplication

class AppPreferences(coreApplication: CoreApplication) : WatchCountPrefs(coreApplication) {

    /** The watch count at which a promotion was last offered. */
    fun promoteOnVideoWatchedTimes(): Int = preferences.getInt(promoteOnVideoWatchedTimes, 0)

    /** The main screen's guide to the course tab has been closed. */
    fun isHeroGuideShown(): Boolean = preferences.getBoolean(app.prefs.PrefKeys.HERO_GUIDE_SHOWN, false)

    /** The course tab has been opened once. */
    fun isHeroTabVisited(): Boolean = preferences.getBoolean(app.prefs.PrefKeys.HERO_TAB_VISITED, false)

    /**
     * Reads false until something stores the dalsarexConnected key.
     */
    val isDalsarexConnected: Boolean
        get() {
            return preferences.getBoolean(dalsarexConnected, false)
        }

    /**
     * Stored as an Int and read as 0 until set; learningTimeSeconds below hands back this same
     * number.
     */
    val dalsarexLearningTime: Int
        get() {
            // The Companion qualifier matters because the property shares its name with the key
            // constant; inside this getter an unqualified name would resolve to the property
            // itself and recurse without end.
            return preferences.getInt(Companion.dalsarexLearningTime, 0)
        }
    /**
     * Another name for dalsarexLearningTime: both read the same key, and no conversion to seconds
     * happens.
     */
    val learningTimeSeconds: Int get() = dalsarexLearningTime

    /**
     * Reads 16f until setVideoProCaptionSize stores another size under the same key.
     */
    val videoProCaptionSize: Float
        get() {
            return preferences.getFloat(Companion.videoProCaptionSize, 16f)
        }

    /** Whether the played video's captions are set to English only or none, so no translation line shows. */
    @get:JvmName("translationHidden")
    val isTranslationHidden: Boolean get() = isTranslationHidden()
    /**
     * A missing entry reads as null, which matches neither code, so translation shows by default;
     * "en" or "none" hide it. The property above is pinned to the JVM name translationHidden so
     * that its getter does not clash with this function's signature.
     */
    fun isTranslationHidden(): Boolean = preferences.getString(videoCaptionLanguagePlay, null).let { it == "en" || it == "none" }

    /** Whether ad rows may show in the video lists (on unless the server turned them off), whether the
     *  content is restricted (off unless set), and the signed-in user the ad rows check. */
    val isVideoListAdAllowed: Boolean get() = preferences.getBoolean("video_list_ad_allowed".md5Digest(), true)
    /**
     * Exposes the inherited SharedPreferences so callers can reach keys that have no accessor
     * here.
     */
    val appPreferences: android.content.SharedPreferences get() = preferences
    /**
     * Like the ad flag above, this key is md5Digest of a name written inline rather than a
     * companion constant; it reads false while absent.
     */
    val isRestricted: Boolean get() = preferences.getBoolean("is_restricted".md5Digest(), false)
    /** Whether the course tab's user bar offers the course search. */
    val isGodRequestEnabled: Boolean get() = preferences.getBoolean("god_request_enabled".md5Digest(), false)
    /**
     * Fetches CoreKit's cacheStore on every read; the as cast throws ClassCastException when that
     * store is not a UserInfo.
     */
    val cacheStore: UserInfo get() = app.mediator.CoreKit.requireInstance().cacheStore as UserInfo

    /**
     * The setter gets the JVM name assignNotificationCalendarEnabled because its default name
     * would collide with setNotificationCalendarEnabled(Boolean) below; Kotlin callers still just
     * assign the property.
     */
    @set:JvmName("assignNotificationCalendarEnabled")
    var isNotificationCalendarEnabled: Boolean
        get() {
            // Defaults to true, so calendar notifications count as enabled until something stores
            // false.
            return preferences.getBoolean(Companion.isNotificationCalendarEnabled, true)
        }
        set(value) = setNotificationCalendarEnabled(value)

    /**
     * Clears promotion and tip flags to false, sets the watch count to 0, sets the filter choices
     * to "All" and sorting to "Date". Each entry is committed synchronously in its own edit.
     * Entries not written here, such as the notification timing, keep their values.
     */
    override fun reset() {
        preferences.edit().putBoolean(promoteDictionary, false).commit()
        preferences.edit().putBoolean(promoteFacebook, false).commit()
        preferences.edit().putBoolean(promoteInstagram, false).commit()
        preferences.edit().putBoolean(promoteLine, false).commit()
        preferences.edit().putBoolean(promoteRating, false).commit()
        preferences.edit().putBoolean(promoteShare, false).commit()
        preferences.edit().putBoolean(promoteLearningNotification, false).commit()
        preferences.edit().putInt(watchVideoTimesKey, 0).commit()
        preferences.edit().putString(filterLastSelectStatusLength, "All").commit()
        preferences.edit().putString(filterLastSelectStatusDifficulty, "All").commit()
        preferences.edit().putString(filterLastSelectStatusAccent, "All").commit()
        preferences.edit().putString(filterLastSelectStatusSorting, "Date").commit()
        preferences.edit().putString(filterLastSelectStatusHistory, "All").commit()
        preferences.edit().putString(filterParameters, "").commit()
        preferences.edit().putBoolean(isShowTipSaveCaption, false).commit()
        // Goes through the setter, which commits false under
        // isShowTipArticulationLongClickCaption, so isCaptionHintShown reads false afterwards.
        setShowTipArticulationLongClickCaption(false)
        preferences.edit().putBoolean(isShowTipClickVocabulary, false).commit()
        preferences.edit().putBoolean(isEnterCalendarSetting, false).commit()
        preferences.edit().putBoolean(isShowHintCalendarSetting, false).commit()
        preferences.edit().putBoolean(isLoginByThirdParty, false).commit()
        preferences.edit().putBoolean(isTrialCourseCompleted, false).commit()
    }

    // The timing is stored as "hour:minute".
    fun setNotificationTime(hour: Int, minute: Int) {
        // Minutes are not zero-padded: setNotificationTime(9, 5) stores "9:5", which
        // notificationHour and notificationMinute parse back to 9 and 5.
        preferences.edit()
                .putString(
                        calendarNotificationTiming,
                        "$hour:$minute"
                ).commit()
    }

    /**
     * Takes the part before the colon, so a stored "21:30" gives 21, and with no entry the default
     * "20:00" gives 20.
     */
    val notificationHour: Int
        get() {
            // Kept when parsing fails, so a malformed entry such as "abc" still gives 20.
            var time = 20
            try {
                val timingTimeString = preferences.getString(calendarNotificationTiming,
                        "20:00")!!
                // toInt throws NumberFormatException on non-digits, and the empty catch below
                // swallows it.
                time = timingTimeString.split(":")[0].toInt()
            } catch (e: Exception) {
            }

            return time
        }

    /**
     * Takes the part after the colon, so "21:30" gives 30 and the default "20:00" gives 0.
     */
    val notificationMinute: Int
        get() {
            var time = 0
            try {
                val timingTimeString = preferences.getString(calendarNotificationTiming,
                        "20:00")!!
                // An entry without a colon splits into a single part, so index 1 throws and the
                // minute falls back to 0.
                time = timingTimeString.split(":")[1].toInt()
            } catch (e: Exception) {
            }

            return time
        }

    /**
     * Writes the key that isNotificationCalendarEnabled reads; assigning that property also ends
     * up here.
     */
    fun setNotificationCalendarEnabled(isEnabled: Boolean) {
        preferences.edit().putBoolean(Companion.isNotificationCalendarEnabled, isEnabled).commit()
    }

    fun setNotificationLearning(isEnabled: Boolean) {
        preferences.edit().putBoolean(notificationLearning, isEnabled).commit()
    }

    /**
     * The ids arrive as one string and are stored unchanged; nothing here parses or checks them.
     */
    fun setPronunciationChallengeBlockCommentsIds(ids: String) {
        preferences.edit().putString(
                pronunciationChallengeBlockCommentsIds,
                ids
        ).commit()
    }

    /**
     * Returns "[]" while nothing is stored; getHiddenCommentIds returns this same string.
     */
    fun getPronunciationChallengeBlockCommentsIds(): String {
        return preferences.getString(
                pronunciationChallengeBlockCommentsIds,
                "[]"
        )!!
    }

    /** The blocked comments' ids, which the comment lists hide. */
    fun getHiddenCommentIds(): String = getPronunciationChallengeBlockCommentsIds()

    /** The code the test screens' intents must carry: the signed-in account's token. */
    val expectedCode: String get() = app.mediator.CoreKit.requireInstance().authManager.getAccessToken()

    /**
     * True when the stored tester flag is set or the application is debuggable, so a debuggable
     * build is in tester mode whatever the flag holds.
     */
    val isTesterModeEnabled: Boolean
        get() {
            return (preferences.getBoolean(isTesterMode, false) ||
                    MidaLiaApplication.getApplication().isDebuggable())
        }

    fun setVideoRecordingAnalysisShowNoTrial(isShow: Boolean) {
        preferences.edit().putBoolean(videoRecordingAnalysisShowNoTrial, isShow).commit()
    }

    /**
     * Only ever writes false, so this hint flag stays off until some other code stores true.
     */
    fun dismissShowDoriVideoTutorDialogHint() {
        preferences.edit().putBoolean(isShowDoriVideoTutorDialogHint, false).commit()
    }

    /** Whether the articulation practice's caption hint was shown and dismissed. */
    fun isCaptionHintShown(): Boolean = preferences.getBoolean(isShowTipArticulationLongClickCaption, false)

    /**
     * reset also calls this to clear the flag that isCaptionHintShown reads.
     */
    fun setShowTipArticulationLongClickCaption(isShow: Boolean) {
        preferences.edit().putBoolean(isShowTipArticulationLongClickCaption, isShow).commit()
    }

    fun setVideoProCaptionSize(size: Float) {
        preferences.edit().putFloat(Companion.videoProCaptionSize, size).commit()
    }

    /**
     * Holds the key constants and the lookup of the shared instance; each key string is computed
     * once, when the companion is initialised.
     */
    companion object {
        /** The keys under the name the review quiz screens read them by (AppPreferences.Pref.x). */
        val Pref get() = this

        /** The app's settings as the core kit holds them. */
        @JvmStatic
        fun getInstance(): AppPreferences = app.mediator.CoreKit.requireInstance().getConfigKit() as AppPreferences

        /**
         * Each setting is stored under md5Digest of its readable name rather than the name itself.
         * The strings below are therefore the only link to entries already saved, and changing one
         * makes its old value unreachable.
         */
        val videoCaptionSize = "video_caption_size".md5Digest()
        val videoProCaptionSize = "video_pro_caption_size".md5Digest()
        val videoReadMode = "video_read_mode".md5Digest()
        val notificationLearning = "notification_learning".md5Digest()
        val notificationLearningTimeHour = "notification_learning_time_hour".md5Digest()
        val notificationLearningTimeMin = "notification_learning_time_min".md5Digest()
        val activityIntroHasAlreadyWatched = "activity_intro_has_already_watched".md5Digest()
        val videoTutorialHasWatched = "video_tutorial_has_watched".md5Digest()
        val promoteOnVideoWatchedTimes = "promote_on_video_watched_times".md5Digest()
        val promoteDictionary = "promote_dictionary".md5Digest()
        val promoteFacebook = "promote_facebook".md5Digest()
        val promoteInstagram = "promote_instagram".md5Digest()
        val promoteLine = "promote_line".md5Digest()
        val promoteRating = "promote_rating".md5Digest()
        val promoteShare = "promote_share".md5Digest()
        val promoteLearningNotification = "promote_learning_notification".md5Digest()
        val canShowMissingYoutubePlayerDialog = "can_show_missing_youtube_player_dialog".md5Digest()
        val dalsarexConnected = "dalsarex_connected".md5Digest()
        val dalsarexReadGuide = "dalsarex_read_guide".md5Digest()
        val dalsarexConnectGuide = "dalsarex_connect_guide".md5Digest()
        val dalsarexLearningTime = "dalsarex_learning_time".md5Digest()
        /**
         * An alias of dalsarexLearningTime, so both names address one entry.
         */
        val dalsarexLearningTimeSeconds get() = dalsarexLearningTime
        val dalsarexLearningVideoIds = "dalsarex_learning_video_ids".md5Digest()
        val appOpenCount = "app_open_count".md5Digest()
        val videoRecordingAnalysisShowNoTrial = "video_recording_analysis_show_no_trial".md5Digest()

        /**
         * Caption language keys for separate playback contexts; within this class only
         * videoCaptionLanguagePlay is read, by isTranslationHidden.
         */
        val videoCaptionLanguagePlay = "video_caption_language_play".md5Digest()
        val videoCaptionLanguageUnlimitedPlay = "video_caption_language_unlimited_play".md5Digest()
        val videoCaptionLanguageTicketFree = "video_caption_language_ticket_free".md5Digest()
        val videoCaptionLanguageCaptionPlaylist = "video_caption_language_caption_playlist".md5Digest()

        /**
         * reset writes "All" to the length, difficulty, accent and history choices and "Date" to
         * sorting.
         */
        val filterLastSelectStatusLength = "filter_last_select_status_length".md5Digest()
        val filterLastSelectStatusDifficulty = "filter_last_select_status_difficulty".md5Digest()
        val filterLastSelectStatusAccent = "filter_last_select_status_accent".md5Digest()
        val filterLastSelectStatusSorting = "filter_last_select_status_sorting".md5Digest()
        val filterLastSelectStatusHistory = "filter_last_select_status_history".md5Digest()
        val filterParameters = "filter_parameters".md5Digest()

        val isCompletedFirstVideoLearning = "is_completed_first_video_learning".md5Digest()
        val isShowVideoProLearningGuide = "is_show_video_pro_learning_guide".md5Digest()
        val isShowVideoPlayGuide = "is_show_video_play_guide".md5Digest()
        val autoPronunciationWhenSearchText = "auto_pronunciation_when_search_text".md5Digest()
        /**
         * The constant names say IxreLia but the strings say review_exam, and the string alone
         * decides the stored key.
         */
        val isShowIxreLiaGuide = "is_show_review_exam_guide".md5Digest()

        val isCheckIxreLiaSelection = "is_check_review_exam_selection".md5Digest()
        val isCheckIxreLiaSound = "is_check_review_exam_sound".md5Digest()

        val isShowCaptionTextHighlightHintDialog = "is_show_caption_text_highlight_hint_dialog".md5Digest()
        val isShowCaptionTextHighlightHint = "is_show_caption_text_highlight_hint".md5Digest()
        val isCheckCaptionTextHighlightSavedText = "is_check_caption_text_highlight_saved_text".md5Digest()
        val isCheckCaptionTextHighlightLearningVocabulary = "is_check_caption_text_highlight_learning_vocabulary".md5Digest()

        /**
         * Caption highlight switches: one per level from A1 to C2 plus an All entry, then one per
         * exam plus an All entry.
         */
        val enableCaptionTextHighlightDifficultyAll = "enable_caption_text_highlight_difficulty_all".md5Digest()
        val enableCaptionTextHighlightDifficultyA1 = "enable_caption_text_highlight_difficulty_a1".md5Digest()
        val enableCaptionTextHighlightDifficultyA2 = "enable_caption_text_highlight_difficulty_a2".md5Digest()
        val enableCaptionTextHighlightDifficultyB1 = "enable_caption_text_highlight_difficulty_b1".md5Digest()
        val enableCaptionTextHighlightDifficultyB2 = "enable_caption_text_highlight_difficulty_b2".md5Digest()
        val enableCaptionTextHighlightDifficultyC1 = "enable_caption_text_highlight_difficulty_c1".md5Digest()
        val enableCaptionTextHighlightDifficultyC2 = "enable_caption_text_highlight_difficulty_c2".md5Digest()
        val enableCaptionTextHighlightExamAll = "enable_caption_text_highlight_exam_all".md5Digest()
        val enableCaptionTextHighlightExamToeic = "enable_caption_text_highlight_exam_toeic".md5Digest()
        val enableCaptionTextHighlightExamGeptElementary = "enable_caption_text_highlight_exam_gept_elementary".md5Digest()
        val enableCaptionTextHighlightExamGeptIntermediate = "enable_caption_text_highlight_exam_gept_intermediate".md5Digest()
        val enableCaptionTextHighlightExamGeptAdvanced = "enable_caption_text_highlight_exam_gept_advanced".md5Digest()
        val sizeOfSavingTextOrCaption = "size_of_saving_text_or_caption".md5Digest()

        val isShowShortsFeatureHint = "is_show_shorts_feature_hint".md5Digest()
        @JvmField val isShowShortsInstruction = "is_show_shorts_instruction".md5Digest()
        val isShowPracticeTabNewFeatureHint = "is_show_practice_tab_new_feature_hint".md5Digest()
        val isShowHeroAiTutorNewFeatureHint = "is_show_hero_ai_tutor_new_feature_hint".md5Digest()
        val isShowHeroTabNewFeatureHintRedDot = "is_show_hero_tab_new_feature_hint_red_dot".md5Digest()
        val isShowHeroTabAiTutorPromoteBanner = "is_show_hero_tab_ai_tutor_promote_banner".md5Digest()
        val isShowHeroTabCourseLearningModeGuideDialog = "is_show_hero_tab_course_learning_mode_guide_dialog".md5Digest()
        val isShowRecommendUserCompleteHeroCourseForCheckingAiSummary = "is_show_recommend_user_complete_hero_course_for_checking_ai_summary".md5Digest()
        val isShowHeroCourseOutlineTooltip = "is_show_hero_course_outline_tooltip".md5Digest()
        val isShowHeroCourseShowCase = "is_show_hero_course_show_case".md5Digest()
        val hasShownLearningRecordTodayPopup = "has_shown_learning_record_today_popup".md5Digest()
        val timestampLearningRecordTodayPopupShowing = "timestamp_learning_record_today_popup_showing".md5Digest()
        val isShowDoriVideoTutorDialog = "is_show_dori_video_tutor_dialog".md5Digest()
        val isShowDoriVideoTutorDialogHint = "is_show_dori_video_tutor_dialog_hint".md5Digest()
        val isTesterMode = "is_tester_mode".md5Digest()
        val pronunciationChallengeBlockCommentsIds = "pronunciation_challenge_block_comments_ids".md5Digest()
        /**
         * Read by isNotificationCalendarEnabled with a default of true.
         */
        val isNotificationCalendarEnabled = "is_notification_calendar_enabled".md5Digest()
        val isAnnouncementNotificationEnabled = "is_announcement_notification_enabled".md5Digest()
        /**
         * Holds the "hour:minute" text written by setNotificationTime and parsed by
         * notificationHour and notificationMinute.
         */
        val calendarNotificationTiming = "calendar_notification_timing".md5Digest()
        val faqMissingYoutubePlayer = "faq_missing_youtube_player".md5Digest()
        val isShowTipSaveCaption = "is_show_tip_save_caption".md5Digest()
        /**
         * Named in another style from its neighbours, but built the same way, from
         * "calendar_tooltip_shown".
         */
        val KEY_TOOLTIP_SHOWN = "calendar_tooltip_shown".md5Digest()
        val isShowTipArticulationLongClickCaption = "is_show_tip_articulation_long_click_caption".md5Digest()
        val isShowTipClickVocabulary = "is_show_tip_click_vocabulary".md5Digest()
        val isTrialCourseCompleted = "is_trial_course_completed".md5Digest()
        val isEnterCalendarSetting = "is_enter_calendar_setting".md5Digest()
        val isShowHintCalendarSetting = "is_show_hint_calendar_setting".md5Digest()
        val isLoginByThirdParty = "is_login_by_third_party".md5Digest()
        val isShowHintCourseFullVideo = "is_show_hint_course_full_video".md5Digest()
        val hasEnteredLearningRecord = "has_entered_learning_record".md5Digest()
        val latestCourseData = "latest_course_data".md5Digest()
        /**
         * One switch per weekday, Sunday through Saturday.
         */
        val enableNotificationSunday = "enable_notification_sunday".md5Digest()
        val enableNotificationMonday = "enable_notification_monday".md5Digest()
        val enableNotificationTuesday = "enable_notification_tuesday".md5Digest()
        val enableNotificationWednesday = "enable_notification_wednesday".md5Digest()
        val enableNotificationThursday = "enable_notification_thursday".md5Digest()
        val enableNotificationFriday = "enable_notification_friday".md5Digest()
        val enableNotificationSaturday = "enable_notification_saturday".md5Digest()
        val countOfSearchingText = "count_of_searching_text".md5Digest()
        val onboardingQuestions = "onboarding_questions".md5Digest()
        val onboardingHobbyJson = "onboarding_hobby_json".md5Digest()
        val isShowRegisterSuccessful = "is_show_register_successful".md5Digest()
        val isShowVideoAfterRegister = "is_show_video_after_register".md5Digest()
    }
}
