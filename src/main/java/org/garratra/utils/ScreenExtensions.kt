package org.garratra.utils

import android.app.Activity
import org.garratra.util.HtmlUtils

/** An intent extra's key: the name under the app's package. */
fun String.toKey(): String = HtmlUtils.toKey(this)

/** Closes a screen opened without what it needs: it answers cancelled. */
fun Activity.finishWithError() {
    setResult(Activity.RESULT_CANCELED)
    finish()
}

fun android.content.Context.showToast(text: String?) = app.ui2.ContextUtils.showToast(this, text)

/** Notes in the debug log which screen is at work. */
fun Activity.logScreen() = logging.DebugLog.log(this)
