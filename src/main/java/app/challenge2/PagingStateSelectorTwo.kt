/*
 * Returns a PagingResult's refreshState, the same mapping as PagingStateSelector, through its own
 * shared INSTANCE in the companion.
 */
package app.challenge2

import kotlin.jvm.internal.Lambda
import app.paging.PagingResult

class PagingStateSelectorTwo : Lambda<Any?>(1), (PagingResult<*>) -> Any? {

    override fun invoke(pagingResult: PagingResult<*>): Any? {
        return pagingResult.refreshState
    }

    companion object {
        @JvmField
        val INSTANCE = PagingStateSelectorTwo()
    }
}
