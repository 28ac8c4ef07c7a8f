/*
 * Sends a record in the background, then tells the optional callback true with no error, or false
 * with the thrown error.
 */
package dalsarex

import android.content.Context
import api.Recorder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.format.DateConstants

fun Context.postRecord(record: DateConstants, callback: AuthLauncher.Callback?) = GlobalScope.launch {
  try {
    val response = Recorder.create(this@postRecord, record)
      .await()
    callback?.onResult(null, true)
  } catch (e: Throwable) {
    callback?.onResult(e, false)
  }
}
