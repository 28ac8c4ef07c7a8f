package app.hero3

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.course.CourseCardsData

/**
 * Request helper for CourseCardsData; adds no behaviour of its own.
 */
class CourseCardsSource : RequestHelper<CourseCardsData>()
