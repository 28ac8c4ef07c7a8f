package app.profile3

import app.base.CoreProvider
import app.event.bus.BusSubscriptions
import app.event.bus.RefreshEvent
import app.event.bus.ResumeEvent
import app.ui2.getClassName

class LocaleManager : CoreProvider() {

    /** The dictionary mode alone, as the dictionary dialog sets it. */
    fun update(dictionaryLanguage: String?) = updateLocale(dicMode = dictionaryLanguage)

    fun updateLocale(language: String? = null, dicMode: String? = null) {
        // Returns early when both arguments are null or empty.
        if (language.isNullOrEmpty() && dicMode.isNullOrEmpty()) {
            getClassName()
            return
        }
        val beforeLanguage = getNetworkClient().language
        val beforeMode = getNetworkClient().dictionaryMode

        if (!language.isNullOrEmpty()) {
            getNetworkClient().setLanguage(language)

            // Setting a language also resets the dictionary mode to match it, and "zhCN" maps to
            // "zhTW" too. An explicit dicMode below overrides this.
            when {
                getNetworkClient().isTraditionalChinese() -> getNetworkClient().setDictionaryMode("zhTW")
                getNetworkClient().language.startsWith("zhCN") -> getNetworkClient().setDictionaryMode(
                    "zhTW"
                )

                getNetworkClient().isJapanese() -> getNetworkClient().setDictionaryMode("jaJP")
                else -> getNetworkClient().setDictionaryMode("enUS")
            }
        }
        if (!dicMode.isNullOrEmpty()) {
            getNetworkClient().setDictionaryMode(dicMode)
        }


        // Compares against values read before any change, so setting the same value posts nothing.
        // A language change posts ResumeEvent and a mode change posts RefreshEvent, so one call
        // can post both.
        if (beforeLanguage != getNetworkClient().language) {
            BusSubscriptions.coreBus.post(ResumeEvent())
        }
        if (beforeMode != getNetworkClient().dictionaryMode) {
            BusSubscriptions.coreBus.post(RefreshEvent())
        }

    }
}
