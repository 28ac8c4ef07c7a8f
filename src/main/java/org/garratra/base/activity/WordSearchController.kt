package org.garratra.base.activity

import app.realm2.TextSyncAction
import app.realm2.TextViewModel
import org.garratra.mvvm.view.dialog.text.TextDefinitionFullScreenDialog

/**
 * A screen's word search: looks a word up and shows its definition over the screen. The screen
 * hears how each search ended: done, the server's error (its reason) or a definition that failed
 * to show; the loading spinner stays until the screen hides it.
 */
class WordSearchController(private val activity: BaseActivity) {

    var onComplete: () -> Unit = {}
    var onApiError: (reason: String, text: String) -> Unit = { _, _ -> }
    var onRenderError: (text: String) -> Unit = {}

    private val loader = TextViewModel()
    private var dialog: TextDefinitionFullScreenDialog? = null

    /** page: where the search was opened from; logPageOverwrite, when given, is logged in its place. */
    fun search(text: String, page: Int, logPageOverwrite: Int?) {
        activity.loadingDialog.show()
        loader.cancel()
        loader.onSuccess = { list ->
            val data = list.data.firstOrNull()
            if (data == null) onApiError("empty", text) else try {
                dialog?.dismissDialog()
                dialog = TextDefinitionFullScreenDialog().also {
                    it.setup(activity.supportFragmentManager, activity.pageName)
                    it.showText(data, true, true, logPageOverwrite ?: page)
                }
                activity.supportFragmentManager.executePendingTransactions()
                onComplete()
            } catch (e: RuntimeException) {
                onRenderError(text)
            }
        }
        loader.onError = { code, message -> onApiError("$code $message", text) }
        loader.startRequest(true, TextSyncAction(loader, listOf(text)))
    }

    fun hideLoading() = activity.loadingDialog.dismiss()
}
