/*
 * Binds RequestHelper to ReviewListData and adds no members of its own.
 */
package app.review2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.review.ReviewListData

class ReviewList : RequestHelper<ReviewListData>()
