/*
 * Event whose type and item ReviewEventBinder hands to onReviewItemChanged.
 */
package app.reviewevent

import exam.ExamList
import org.garratra.mvvm.model.data.review.ReviewBookExtraInfoData

class ReviewItemEvent(
    val type: ExamList.Type,
    val item: ReviewBookExtraInfoData.Data.Item)
