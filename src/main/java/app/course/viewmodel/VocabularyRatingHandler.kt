/*
 * Success callback of the vocabulary request, which posts the review rating data into
 * vocabularyModel; null data throws NullPointerException before anything is posted.
 */
package app.course.viewmodel

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.course.review.CourseReviewRatingData

class VocabularyRatingHandler(private val viewModel: CourseViewModels): (CourseReviewRatingData?) -> Unit {
	override fun invoke(data: CourseReviewRatingData?) {
		// Review Rating
		viewModel.vocabularyModel.value.postValue(data!!)
	}
}
