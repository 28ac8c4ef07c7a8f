/*
 * Wraps a CourseAnswerViewModels created with the view model, turning three of its values into
 * LiveData built on first read. Saved-text checks and toggles by id are forwarded to a lazily
 * built ExtraInfoViewModel.
 */
package hero.viewmodel

import androidx.lifecycle.MutableLiveData
import app.course.answer.CourseAnswerViewModels
import base.AccountManager2
import app.rx.livedata.toLiveData
import app.base.BaseActivity
import app.base.ExtraInfoViewModel

class ScoreViewModel : AccountManager2() {

    // Repository
    val scoreRepository = CourseAnswerViewModels()

    // Source LiveData — lazy init at VM level
    val firstSource by lazy { scoreRepository.practiceLiveData.value.toLiveData(scope) }
    val secondSource by lazy { scoreRepository.reviewLiveData.value.toLiveData(scope) }
    val thirdSource by lazy { scoreRepository.contentLiveData.value.toLiveData(scope) }

    // Exposed LiveData — MutableLiveData
    val firstLiveData = MutableLiveData<Int>()
    val secondLiveData = MutableLiveData<Int>()

    // A spelled word's saved state, kept in the saved texts.
    private val savedTexts by lazy { ExtraInfoViewModel() }
    fun isTextSaved(id: Int) = savedTexts.isTextSaved(id)
    fun toggleText(id: Int) = savedTexts.toggleText(id)
    /**
     * Passes only the saved flag of what observeText delivers on to callback, with the activity
     * given for observation.
     */
    fun checkVocabularySaved(id: Int, activity: BaseActivity<*>, callback: (Boolean) -> Unit) = savedTexts.observeText(id, activity) { callback(it.saved) }

}
