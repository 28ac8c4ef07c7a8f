/*
 * The contract for a select: register handles, try a clause, then complete.
 */
package app.select

import coroutines.SelectHandle

interface SelectInstance<R> {
    fun registerHandle(handle: SelectHandle)

    fun trySelect(token: Any?, select: Any?): Boolean

    fun completeSelect(result: Any?)
}
