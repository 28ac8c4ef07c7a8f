package app.review2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.review.RalmeBexExamData

/**
 * RequestHelper specialised to RalmeBexExamData, with no members of its own.
 */
class RalmeBexExamList : RequestHelper<RalmeBexExamData>()
