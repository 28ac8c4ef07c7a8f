package org.garratra.mvvm.viewmodel.video.question

import androidx.lifecycle.LiveData
import app.base.ExtraInfoViewModel
import app.result.Result
import org.garratra.mvvm.model.data.database.TextExtraInfo
import org.garratra.mvvm.model.data.video.VideoExtendQuestionData

/**
 * The quiz after a video, shared by the question views of one screen: the question as it loads,
 * the answer sent back, and the saved state of its word.
 */
class QuestionViewModel : ExtraInfoViewModel() {
    val repository = Repository()
    val wordBook = WordBook()
    var textExtraInfo: LiveData<TextExtraInfo?>? = null

    fun data(): LiveData<Result<VideoExtendQuestionData>> = repository.extendQuestion.data

    class Repository {
        val extendQuestion = ExtendQuestionRepository()
    }

    /** Saves a word that is not saved and unsaves one that is. */
    inner class WordBook {
        fun update(textId: Int) = toggleText(textId)
    }
}
