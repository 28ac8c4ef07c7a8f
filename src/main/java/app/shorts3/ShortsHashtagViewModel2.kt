/*
 * Exposes the shorts model's video list results as LiveData, built with errorStrings on first
 * access.
 */
package app.shorts3

import app.rx.livedata.toLiveData
import base.AccountManager2
import shorts.ShortsViewModel

class ShortsHashtagViewModel2 : AccountManager2() {
    val model by lazy {
        ShortsViewModel()
    }

    val videoListLiveData by lazy {
        model.videoListResults.toLiveData(errorStrings)
    }
}
