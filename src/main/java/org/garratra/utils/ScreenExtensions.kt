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
