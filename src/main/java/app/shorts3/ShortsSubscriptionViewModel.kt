/*
 * Exposes subscription results as LiveData and subscribes to channels through the repository's
 * paging source. subscribeChannel resets that source, then runs the subscribe call inside
 * startRequest.
 */
package app.shorts3

import app.base.BaseViewModel
import app.rx.livedata.toLiveData
import shorts.ProductListSource

class ShortsSubscriptionViewModel : BaseViewModel() {

    private val repository by lazy {
        ProductListSource()
    }

    val subscriptionResults by lazy {
        repository.results.toLiveData(coroutineScope)
    }

    fun subscribeChannel(channelId: String) {
        val source = repository.pagingSource
        source.reset()
        source.startRequest(true) {
            source.subscribe(channelId)
        }
    }
}
