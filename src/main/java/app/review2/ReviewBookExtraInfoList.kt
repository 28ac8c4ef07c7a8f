/*
 * Binds RequestHelper to ReviewBookExtraInfoData and adds no members of its own.
 */
package app.review2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.review.ReviewBookExtraInfoData

class ReviewBookExtraInfoList : RequestHelper<ReviewBookExtraInfoData>()
