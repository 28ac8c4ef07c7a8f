/*
 * Passes a failure code and title, together with the mediator's screenName2 and query map, to the
 * static onPronunciationCallback, then finishes the activity; with no callback set it calls
 * closeWithFallback instead.
 */
package com.midalia.core.mvvm.view.activity

class TransferFailureHandler(val activity: CoreTransferMediatorActivity):
    Function2<Int, String, Unit> {
    override fun invoke(code: Int, title: String) {
        CoreTransferMediatorActivity.onPronunciationCallback?.run {
            invoke(activity.screenName2, activity.mediatorData?.queryMap, code, title)
        } ?: run {
            activity.closeWithFallback()
        }
        if (CoreTransferMediatorActivity.onPronunciationCallback != null) {
            activity.finishActivity()
        }
    }
}
