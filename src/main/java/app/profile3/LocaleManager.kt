/*
 * Applies a new app language, a dictionary mode or both to the cache store, then posts bus events
 * only for values that changed: ResumeEvent for a language change and RefreshEvent for a
 * dictionary mode change. Both values are read before anything is written, so the comparisons at
 * the end see the real change.
 */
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
        // With both arguments null or empty nothing is written and no event is posted.
        if (language.isNullOrEmpty() && dicMode.isNullOrEmpty()) {
            getClassName()
            return
        }
        val beforeLanguage = getCacheStore().language
        val beforeMode = getCacheStore().dictionaryMode

        if (!language.isNullOrEmpty()) {
            getCacheStore().setLanguage(language)

            // Setting a language also picks a matching dictionary mode; a non-empty dicMode below
            // replaces it, so updateLocale(language, "enUS") always ends with mode enUS.
            when {
                getCacheStore().isTraditionalChinese() -> getCacheStore().setDictionaryMode("zhTW")
                getCacheStore().language.startsWith("zhCN") -> getCacheStore().setDictionaryMode(
                    "zhTW"
                )

                getCacheStore().isJapanese() -> getCacheStore().setDictionaryMode("jaJP")
                else -> getCacheStore().setDictionaryMode("enUS")
            }
        }
        if (!dicMode.isNullOrEmpty()) {
            getCacheStore().setDictionaryMode(dicMode)
        }


        if (beforeLanguage != getCacheStore().language) {
            BusSubscriptions.coreBus.post(ResumeEvent())
        }
        if (beforeMode != getCacheStore().dictionaryMode) {
            BusSubscriptions.coreBus.post(RefreshEvent())
        }

    }
}
