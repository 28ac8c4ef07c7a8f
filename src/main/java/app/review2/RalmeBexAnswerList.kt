/*
 * Binds RequestHelper to RalmeBexExamAnswerData and adds no members of its own.
 */
package app.review2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.review.RalmeBexExamAnswerData

class RalmeBexAnswerList : RequestHelper<RalmeBexExamAnswerData>()
