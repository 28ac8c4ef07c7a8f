/*
 * Callbacks that ReviewEventBinder calls when matching events arrive on its bus. onReviewBookId
 * and onReviewItemChanged receive that event's fields, and the others take no arguments.
 */
package app.reviewevent

import exam.ExamList
import org.garratra.mvvm.model.data.review.ReviewBookExtraInfoData

interface ReviewEventListener {

    fun onDestroyed()

    fun onLoaded()

    fun onFailed()

    fun onSaved()

    fun onDeleted()

    fun onClosed()

    fun onRefreshRequested()

    fun onReviewCleared()

    fun onReviewBookId(id: Int?)

    fun onSyncRequested()

    fun onReviewItemChanged(type: ExamList.Type, item: ReviewBookExtraInfoData.Data.Item)
}
