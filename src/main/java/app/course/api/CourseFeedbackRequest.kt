/*
 * Specialises RequestHelper for requests whose result type is CourseFeedbackData.
 */
package app.course.api

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.course.CourseFeedbackData

class CourseFeedbackRequest : RequestHelper<CourseFeedbackData>()
