// Stand-in for the Dalsarex study-log SDK's recorder (its server can't be had): keeps each posted record in memory.
package api

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

object Recorder {
    /** The records posted so far, oldest first. */
    val posted = mutableListOf<Any>()

    fun create(context: Context, record: Any): Deferred<Any> {
        synchronized(posted) { posted.add(record) }
        return CompletableDeferred(record)
    }
}
