/*
 * Records product events and user properties to Amplitude on top of AmplitudeAnalytics, reading
 * the profile values from the UserInfo passed in as repository. Each track method builds a
 * JSONObject of event properties and passes it with a fixed event name to logAmplitudeEvent. The
 * overrides run the base behaviour first and then re-send the login status and languages as
 * Identify properties, so those properties follow every user-id or property change.
 */
package analytics

import login.LoadTypes

import analytics2.AmplitudeAnalytics

import app.base.CoreApplication

import app.settings.UserInfo

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify

import org.json.JSONObject
import org.garratra.constant.Constant

class AnalyticsTracker(
    coreApp: CoreApplication,
    prefStore: Constant,
    val repository: UserInfo
) : AmplitudeAnalytics(coreApp, prefStore, repository) {
    /** The signed-in account the events are logged for. */
    val session: UserInfo get() = repository


    override fun setUserProperties() {
        super.setUserProperties()
        reportLanguages()
        // login_status is set after super so the base properties are already sent when this one
        // goes out; setUserId repeats it so a new id also gets the current status.
        Amplitude.getInstance().identify(Identify().set("login_status", repository.loginStatus()))
    }

    override fun setUserId(userId: Int) {
        super.setUserId(userId)
        Amplitude.getInstance().identify(Identify().set("login_status", repository.loginStatus()))
    }

    /**
     * Replaces the base behaviour without calling super, so a content-language sync only re-sends
     * the two language properties.
     */
    override fun syncContentLanguage() {
        reportLanguages()
    }

    fun trackEnterReview(pageName: String?, vocabulary: String?, vocabularyLevel: String?) {
        val props = JSONObject()
        // Under org.json a null value removes the key, so a null pageName leaves page_name out
        // instead of storing null.
        props.put("page_name", pageName)
        props.put("review_page", "home")
        if (vocabulary != null) {
            props.put("vocabulary", vocabulary)
        }
        if (vocabularyLevel != null) {
            props.put("vocabulary_level", vocabularyLevel)
        }
        logAmplitudeEvent("click_enter_review", props)
    }

    fun trackSpeakingAnalyze(sentenceId: Int, pageName: String?, captionText: String) {
        val props = JSONObject()
        props.put("page_name", pageName)
        props.put("sentence_id", sentenceId)
        props.put("sentence", captionText)
        logAmplitudeEvent("click_speaking_analyze", props)
    }

    fun trackEnterVocabularyResult(
        pageSection: String?,
        vocabulary: String?,
        isHighlighted: Boolean?
    ) {
        val props = JSONObject()
        // page_name is fixed here, so this event is only tagged as coming from the video page
        // whatever the caller's screen.
        props.put("page_name", "page_video")
        props.put("page_section", pageSection)
        props.put("vocabulary", vocabulary)
        if (isHighlighted != null) {
            props.put("vocabulary_highlighted", isHighlighted)
        }
        logAmplitudeEvent("enter_vocabulary_result", props)
    }

    fun trackSaveVocabulary(
        pageName: String?, pageSection: String?,
        vocabulary: String?, vocabularyLevel: String?, toSave: Boolean, isHighlighted: Boolean?
    ) {
        val props = JSONObject()
        props.put("page_name", pageName)
        props.put("page_section", pageSection)
        props.put("vocabulary", vocabulary)
        props.put("vocabulary_level", vocabularyLevel)
        // The mapping is inverted against the flag: toSave false is logged as "saved" and true as
        // "unsaved".
        props.put("save_status", if (!toSave) "saved" else "unsaved")
        props.put("event_name", "click_save_vocabulary")
        if (isHighlighted != null) {
            props.put("vocabulary_highlighted", isHighlighted)
        }
        logAmplitudeEvent("click_save_vocabulary", props)
    }

    fun reportLanguages() {
        Amplitude.getInstance().identify(
            Identify().set("prod_lang", repository.prodLang()).set("content_lang", repository.contentLang())
        )
    }

    companion object {
        fun loginMethodName(account: LoadTypes.AccountType?): String {
            // Mapped by the enum's declaration order
            return when (account?.ordinal) {
                1, 2 -> "email"
                3 -> "fb"
                4 -> "google"
                5 -> "line"
                else -> ""
            }
        }
    }
}
