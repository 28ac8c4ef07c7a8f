/*
 * A request holder for review-question data; all of its behavior comes from RequestHelper.
 */
package app.review2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.review.ReviewQuestionData

class ReviewQuestionState : RequestHelper<ReviewQuestionData>()
