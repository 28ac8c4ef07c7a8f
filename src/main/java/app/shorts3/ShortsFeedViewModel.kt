/*
 * Supplies the shorts feed as LiveData, converting the repository's question stream on first
 * access within the view model's coroutineScope.
 */
package app.shorts3

import app.base.BaseViewModel
import app.rx.livedata.toLiveData
import shorts.ShortsViewModel

class ShortsFeedViewModel : BaseViewModel() {

    val repository by lazy {
        ShortsViewModel()
    }

    val shortsSource by lazy {
        repository.questionResults.toLiveData(coroutineScope)
    }
}
