/*
 * Holds five requests, each created on first use and wired to callbacks that post into a matching
 * CourseState: answerModel feeds sendAnswerModel, reviewModel feeds questionModel, videoModel
 * feeds fullVideoModel, mainModel feeds vocabularyModel, and courseEndReporter feeds
 * courseEndModel. In each pairing a cancel posts loading, a success posts the data, and an error
 * posts the code and message. The states are Lazy too, so each one comes into being when its first
 * callback or reader calls value. Only the question loader is started here, by loadCourse.
 */
package app.course.viewmodel

import app.course.api.CourseSendAnswerRequest
import app.seldatix.FullVideoLoader
import app.seldatix.QuestionLoader
import app.seldatix.TextSaveLoader
import app.course.api.CourseEndOutlineRequest
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.course.CourseEndOutlineData
import app.network.module.NetworkModule2
import app.review.VocabularyRequest
import app.course.CourseState
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.hero.course.review.CourseReviewRatingData
import org.garratra.mvvm.model.data.hero.video.FullVideoData
import org.garratra.mvvm.model.data.hero.video.QuestionData

class CourseViewModels : NetworkModule2()
{
	/**
	 * The handlers hold this view model rather than a state, so sendAnswerModel is looked up only
	 * when a callback runs.
	 */
	val answerModel: Lazy<CourseSendAnswerRequest> = lazy {
		CourseSendAnswerRequest().apply {
			onCancel = ClearSendAnswerAction(
				this@CourseViewModels
			)
			onSuccess = SendAnswerResultHandler(
				this@CourseViewModels
			)
			onError = SendAnswerUpdateHandler(
				this@CourseViewModels
			)
		}
	}

	val reviewModel: Lazy<QuestionLoader> = lazy {
		QuestionLoader().apply {
			onCancel = ClearQuestionAction(
				this@CourseViewModels
			)
			onSuccess = QuestionHandler(
				this@CourseViewModels
			)
			onError = QuestionUpdateHandler(
				this@CourseViewModels
			)
		}
	}

	val videoModel: Lazy<FullVideoLoader> = lazy {
		FullVideoLoader().apply {
			onCancel = ClearVideoAction(
				this@CourseViewModels
			)
			onSuccess = FullVideoHandler(
				this@CourseViewModels
			)
			onError = VideoUpdateHandler(
				this@CourseViewModels
			)
		}
	}

	val mainModel: Lazy<VocabularyRequest> = lazy {
		VocabularyRequest().apply {
			onCancel = ClearVocabularyAction(
				this@CourseViewModels
			)
			onSuccess = VocabularyRatingHandler(this@CourseViewModels)
			onError = VocabularyUpdateHandler(this@CourseViewModels)
		}
	}

	val sendAnswerModel: Lazy<CourseState<CourseSendAnswerResultData>> = lazy { CourseState() }

	val questionModel: Lazy<CourseState<QuestionData>> = lazy { CourseState() }

	val fullVideoModel: Lazy<CourseState<FullVideoData>> = lazy { CourseState() }

	val vocabularyModel: Lazy<CourseState<CourseReviewRatingData>> = lazy { CourseState() }

	/** Reports the end of a lesson; its result is the lesson's end outline. */
	val courseEndReporter: CourseEndOutlineRequest by lazy {
		CourseEndOutlineRequest().apply {
			onCancel = { courseEndModel.value.postLoading() }
			// A success with null data throws NullPointerException here, as it does in the handler
			// classes.
			onSuccess = { courseEndModel.value.postValue(it!!) }
			onError = { code, message -> courseEndModel.value.postError(code, message) }
		}
	}

	val courseEndModel: Lazy<CourseState<CourseEndOutlineData>> = lazy { CourseState() }

	/** Loads a lesson's questions, in full or compact learning mode, into questionModel. */
	fun loadCourse(courseId: Int, learningModeComplete: Boolean) {
		// reviewModel.value returns the same loader on every call, so the cancel acts on whatever
		// this loader started last before the restart.
		val loader = reviewModel.value
		loader.cancel()
		loader.startRequest(true, TextSaveLoader(loader, courseId, learningModeComplete))
	}
}
