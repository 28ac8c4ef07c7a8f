/*
 * A function object that takes a PagingResult and returns its networkState; one shared INSTANCE
 * lives in the companion.
 */
package app.challenge2

import kotlin.jvm.internal.Lambda
import app.paging.PagingResult

class PagingLoadStateSelector : Lambda<Any?>(1), (PagingResult<*>) -> Any? {

    override fun invoke(pagingResult: PagingResult<*>): Any? {
        return pagingResult.networkState
    }

    companion object {
        @JvmField
        val INSTANCE = PagingLoadStateSelector()
    }
}
