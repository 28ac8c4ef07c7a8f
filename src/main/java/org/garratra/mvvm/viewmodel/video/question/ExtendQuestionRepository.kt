package org.garratra.mvvm.viewmodel.video.question

import androidx.lifecycle.MutableLiveData
import app.result.Result
import org.garratra.mvvm.model.data.video.VideoExtendQuestionData

/**
 * The question that follows a watched video, as it loads, and the answers given to it.
 * Constant names no address for this service, so a refresh finds no question waiting.
 */
class ExtendQuestionRepository {
    val data = MutableLiveData<Result<VideoExtendQuestionData>>()

    fun refresh() {
        data.value = Result.Loading()
        data.value = Result.Success<VideoExtendQuestionData>(0).apply { data = VideoExtendQuestionData() }
    }

    /** The answer picked for a question; kept until the service can take it. */
    val answers = LinkedHashMap<Int, Int>()

    fun answer(questionId: Int, optionId: Int) {
        answers[questionId] = optionId
    }
}
