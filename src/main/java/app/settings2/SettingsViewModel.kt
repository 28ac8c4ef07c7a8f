package app.settings2

import base.AccountManager2
import androidx.lifecycle.MutableLiveData
import app.rx.livedata.toLiveData
import app.ui2.ContextUtils
import org.garratra.midalia.R
import settings.LearningTimeViewModel

class SettingsViewModel() : AccountManager2() {

    private val apiService by lazy { LearningTimeViewModel() }

    /**
     * Entry order in both arrays matters because init picks names by index.
     */
    val languageNames = ContextUtils.getLocalizedResources()
        .getStringArray(R.array.settings_language_display_names)

    val dictionaryModeNames = ContextUtils.getLocalizedResources()
        .getStringArray(R.array.settings_dictionary_display_names)

    val languageRepository = lazy { apiService.learningTimeData.value.toLiveData(context) }

    val dictionaryRepository = lazy { apiService.portalsData.value.toLiveData(context) }

    val languageLiveData = MutableLiveData<String>()

    val dictionaryModeLiveData = MutableLiveData<String>()


    init {

        // Language names by index: 0 for Traditional Chinese, 2 for Japanese, 1 for anything else.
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
        // Dictionary names by index: 1 for the default mode, 2 for the alt mode, 0 otherwise.
        // Checks run in order, so default wins if both match.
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
