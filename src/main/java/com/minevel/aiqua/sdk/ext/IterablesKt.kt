/*
 * Suspends until whichever job in the collection completes first, returning that job, or that
 * deferred's result.
 */
package com.minevel.aiqua.sdk.ext

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.selects.select

internal suspend fun <E : Deferred<R>, R> Iterable<E>.awaitFirst() = joinFirst().await()

internal suspend fun <E : Job> Iterable<E>.joinFirst() = select<E> {
    forEach { deferred -> deferred.onJoin { deferred } }
}
