package app.viewmodel3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.paging2.TextPagingRepository
import base.AccountManager2
import sort.SortDirection
import sort.SortKey

class MainViewModel : AccountManager2() {
    private val model: Lazy<TextPagingRepository> = lazy { TextPagingRepository() }

    /**
     * A null query value makes pager creation throw, because the mapping below force-unwraps it.
     */
    val query = MutableLiveData<String>()
    /**
     * Defaults to descending order on InquiredAt until it is reassigned.
     */
    var sortOrder: String = AccountManager2.getInstance().buildOrder(SortKey.InquiredAt, SortDirection.Desc)

    // Derived from the query through the repository
    val mappedResults = query.switchMap { q -> model.value.createPager(q!!) }

    val primaryLive = mappedResults.map { it.primary }
    val secondaryLive = mappedResults.map { it.secondary }

    init {
        // The result of this mapping is not kept
        mappedResults.map { it.third }
    }
}
