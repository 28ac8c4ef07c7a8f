/*
 * The answer store is created lazily, on first use of answerStore or state; state turns the
 * store's practice stream into live data scoped to this view model. outputFilePath returns the
 * same file under the file store's root on every call. uploadFluencyRate sends that file with the
 * practice request.
 */
package hero.viewmodel

import app.course.answer.CourseAnswerViewModels
import app.course.api.CourseSendAnswerRequest
import app.rx.livedata.toLiveData
import base.AccountManager2
import storage.FileStore
import url.UrlBuilder

/** The articulation practice's take: the file it is recorded to and its upload as the question's answer. */
class CourseSpeakingArticulationViewModel : AccountManager2() {

    val answerStore by lazy { CourseAnswerViewModels() }

    val state by lazy { answerStore.practiceLiveData.value.toLiveData(scope) }

    fun outputFilePath(): String = UrlBuilder.join(FileStore.getInstance().rootPath(), "/hero_articulation_temp.mp3")

    fun uploadFluencyRate(isReview: Boolean, courseId: Int, skeletonId: Int, learningTime: Int, fluencyRateFilePath: String) =
        CourseSendAnswerRequest.sendAnswer(answerStore.practiceStore.value, isReview, courseId, skeletonId, learningTime, audioFilePath = fluencyRateFilePath)
}
