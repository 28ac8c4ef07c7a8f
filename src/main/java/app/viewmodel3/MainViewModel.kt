package app.viewmodel3

import androidx.lifecycle.u78c
import androidx.lifecycle.u79f
import app.paging2.TextPagingRepository
import base.AccountManager2
import sort.SortDirection
import sort.SortKey

class MainViewModel : AccountManager2() {
    private val model: Lazy<TextPagingRepository> = lazy { TextPagingRepository() }

    /**
     * A null query value makes pager creation throw, because the mapping below force-unwraps it.
     */
    val query = u78c<String>()
    /**
     * Defaults to descending order on InquiredAt until it is reassigned.
     */
    var sortOrder: String = AccountManager2.getInstance().buildOrder(SortKey.InquiredAt, SortDirection.Desc)

    // Derived from the query through the repository
    val mappedResults = u79f.Ϳ(query) { q -> model.value.createPager(q!!) }

    val primaryLive = u79f.ԩ(mappedResults) { it.primary }
    val secondaryLive = u79f.ԩ(mappedResults) { it.secondary }

    init {
        // The result of this mapping is not kept
        u79f.ԩ(mappedResults) { it.third }
    }
}
