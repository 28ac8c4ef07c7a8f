/*
 * Shows each reported error's message as a toast; the error code and the held command go unused.
 */
package app.store

import app.base.ApiRequest
import app.feed.BookmarkCommand
import app.ui2.ContextUtils

class StoreEntryAction(private val store: BookmarkCommand) :
    (Int, String) -> Unit {

    override fun invoke(code: Int, message: String) {
        ContextUtils.showToastText(ApiRequest.app, 0, message)
    }
}
