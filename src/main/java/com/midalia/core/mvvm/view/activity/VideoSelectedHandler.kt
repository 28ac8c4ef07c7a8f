/*
 * Passes a chosen video, its id, the optional dictCollectId, bookmarkForCourse and the unlocked
 * flag to the static onVideoCallback, preceded by the mediator's screenName2 and query map, and
 * then finishes the activity. With no callback registered it calls closeWithFallback instead.
 * queryMap is passed as null when mediatorData is null.
 */
package com.midalia.core.mvvm.view.activity

import com.midalia.core.mvvm.model.data.video.CoreVideoData

class VideoSelectedHandler(val activity: CoreTransferMediatorActivity):
    Function4<CoreVideoData.Data, Int?, Float, Boolean, Unit> {
    override fun invoke(
        video: CoreVideoData.Data,
        dictCollectId: Int?,
        bookmarkForCourse: Float,
        unlocked: Boolean
    ) {
        CoreTransferMediatorActivity.onVideoCallback?.run {
            invoke(activity.screenName2, activity.mediatorData?.queryMap, video, video.id, dictCollectId, bookmarkForCourse, unlocked)
        } ?: run {
            activity.closeWithFallback()
        }
        if (CoreTransferMediatorActivity.onVideoCallback != null) {
            activity.finishActivity()
        }
    }
}
