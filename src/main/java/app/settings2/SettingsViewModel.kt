/*
 * Holds the settings screen's state: localized display names for app languages and dictionary
 * modes, live data with the current choice of each, and lazy live data over
 * LearningTimeViewModel's learning time and portals data. The two choices are set once in init
 * from the account's current settings and change only when something posts to them.
 */
package app.settings2

import base.AccountManager2
import androidx.lifecycle.MutableLiveData
import app.rx.livedata.toLiveData
import app.ui2.ContextUtils
import org.garratra.midalia.R
import settings.LearningTimeViewModel
import app.base.ApiRequest
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

class SettingsViewModel() : AccountManager2() {

    /**
     * Created on first use by either lazy repository, learningTime or updateLearningTime.
     */
    private val apiService by lazy { LearningTimeViewModel() }

    /**
     * Read once at construction, in whatever locale the localized resources have at that moment.
     */
    val languageNames = ContextUtils.getLocalizedResources()
        .getStringArray(R.array.settings_language_display_names)

    val dictionaryModeNames = ContextUtils.getLocalizedResources()
        .getStringArray(R.array.settings_dictionary_display_names)

    val languageRepository = lazy { apiService.learningTimeData.value.toLiveData(context) }

    val dictionaryRepository = lazy { apiService.portalsData.value.toLiveData(context) }

    val languageLiveData = MutableLiveData<String>()

    val dictionaryModeLiveData = MutableLiveData<String>()

    /** The learning reminder's requests, as the notification settings screen reaches them. */
    val learningTime: LearningTimeViewModel get() = apiService

    /** Saves the reminder's time and whether it is on; the answer comes to languageRepository. */
    fun updateLearningTime(time: String, enable: Boolean) {
        val state = apiService.learningTimeData.value
        // Loading is posted first; success then posts null and failure posts error code 0 with the
        // throwable's message, all to learningTimeData, which languageRepository wraps.
        state.postLoading()
        val constant = MidaLiaApplication.getInstance().constant
        scope.add(MidaLiaApplication.getAppComponent().learningTimeApi
            .updateLearningTime(constant.getHistoryUrl(), ApiRequest.params(null), mapOf("learningTime" to time, "enable" to enable))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state.postValue(null) }, { state.postError(0, it.message) }))
    }


    init {

        // Index order differs between the two arrays: for language, the Traditional Chinese check
        // uses index 0, Japanese 2 and anything else 1, while dictionary mode uses 1 for the
        // default, 2 for the alternative and 0 otherwise; the string arrays must keep that order.
        languageLiveData.value = when {
            getInstance().isTraditionalChinese() -> {
                languageNames[0]
            }

            getInstance().isJapanese() -> {
                languageNames[2]
            }

            else -> {
                languageNames[1]
            }
        }
        dictionaryModeLiveData.value = when {
            getInstance().isDictionaryDefault() -> {
                dictionaryModeNames[1]
            }

            getInstance().isDictionaryAlt() -> {
                dictionaryModeNames[2]
            }

            else -> {
                dictionaryModeNames[0]
            }
        }

    }

}
