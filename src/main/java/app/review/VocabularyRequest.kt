package app.review

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.course.review.CourseReviewRatingData

/** Request holder for a course review's rating; it adds nothing to RequestHelper. */
class VocabularyRequest : RequestHelper<CourseReviewRatingData>()
