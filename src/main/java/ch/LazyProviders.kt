/*
 * Extends AccountManager2 with a VideoSheetListener that is created only on the first read of
 * dataLazy.value and reused afterwards.
 */
package ch

import W7.toLiveData
import se.VideoSheetListener

class LazyProviders : qc.AccountManager2() {
    @JvmField
    val dataLazy: Lazy<VideoSheetListener> = lazy {
        VideoSheetListener()
    }

    init {
        lazy {
            dataLazy.value.stateData.value.toLiveData(key)
        }
        lazy {
            dataLazy.value.otherStateData.value.toLiveData(key)
        }
    }
}
