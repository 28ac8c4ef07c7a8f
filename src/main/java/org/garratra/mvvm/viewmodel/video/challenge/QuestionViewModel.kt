package org.garratra.mvvm.viewmodel.video.challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.ApiRequest
import app.result.Result
import app.settings.AppPreferences
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.video.VideoChallengeListData
import org.garratra.mvvm.model.data.video.VideoChallengeQuestionsData
import io.reactivex.schedulers.Schedulers

/**
 * The video screen's dictation challenge, shared by its list, questions and answers: the video's
 * levels, the questions of the level taken (blanks to fill in while its lines play), and the
 * answers sent with their result.
 */
class QuestionViewModel : ViewModel() {

    val isReadingMode = MutableLiveData(MidaLiaApplication.instance.appPreferences.preferences.getBoolean(AppPreferences.videoReadMode, false))

    /** The video the challenge is of (set by the screen) and the one to come back to when a challenge ends. */
    val videoId = MutableLiveData<Int>()
    var savedVideoId = 0
    var sourceId = 0

    /** The level taken, its times, and its place in the video's levels. */
    var level = 0
    var times = 0
    var levelIndex = 0

    /** Asks the list for the video's levels again. */
    val reloadTrigger = MutableLiveData<Unit>()

    private val challenges = MutableLiveData<Result<VideoChallengeListData>>()
    val repository = Repository()
    val questions = repository
    val questionsData = MutableLiveData<VideoChallengeQuestionsData>()
    val resultState = ResultState()
    val answerLog = AnswerLog()
    private val requests = CompositeDisposable()

    fun getChallenges(): LiveData<Result<VideoChallengeListData>> = challenges
    fun challengeListLiveData(): LiveData<Result<VideoChallengeListData>> = challenges

    /** The video's challenge from the start: its levels load again. */
    fun loadVideo(startIndex: Int) {
        if (startIndex >= 0) levelIndex = startIndex
        reloadTrigger.value = Unit
    }

    fun fetchChallenges() {
        val id = videoId.value ?: return
        request(challenges, api().getVideoChallengeList(String.format(constant().getVideoChallengeListUrl(), id), headers()))
    }

    fun startChallenge(level: Int, times: Int) = selectLevel(level, times)

    /** Takes a level: its questions load for the video. */
    fun selectLevel(level: Int, times: Int) {
        this.level = level
        this.times = times
        (challenges.value as? Result.Success)?.data?.data?.levels?.indexOfFirst { it.level == level }?.let { if (it >= 0) levelIndex = it + 1 }
        repository.loadQuestions(videoId.value ?: return, level, times)
    }

    fun loadQuestions(videoId: LiveData<Int>, sourceId: Int) {
        repository.loadQuestions(videoId.value ?: return, level, times)
    }

    /** The level is left: questions still on their way are dropped. */
    fun resetQuestions() = repository.cancel()

    /** Sends the answers given to the level's questions; the list's levels load again once they are taken. */
    fun submitAnswers(videoId: LiveData<Int>, level: Int, levelIndex: Int, data: VideoChallengeQuestionsData) {
        val id = videoId.value ?: return
        val answers = data.data.questions.map { question ->
            mapOf("id" to question.id, "answers" to question.words.filter { it.isBlank }.map { it.userAnswer.orEmpty() })
        }
        resultState.liveData.value = Result.Loading()
        requests.add(api().getVideoChallengeAnswer(String.format(constant().getVideoChallengeAnswerUrl(), id), headers(),
            mapOf("level" to level, "times" to times, "levelIndex" to levelIndex, "questions" to answers))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                resultState.liveData.value = if (response.isSuccessful) Result.Success<Unit>(response.code()).apply { this.data = Unit }
                else Result.Error(response.code(), response.message())
                if (response.isSuccessful) fetchChallenges()
            }, { resultState.liveData.value = Result.Error(0, it.message) }))
    }

    inner class Repository {
        val liveData = MutableLiveData<Result<VideoChallengeQuestionsData>>()
        private var loading: Disposable? = null

        fun getLiveData(): LiveData<Result<VideoChallengeQuestionsData>> = liveData

        fun loadQuestions(videoId: Int, level: Int, times: Int) {
            cancel()
            loading = request(liveData, api().getVideoChallengeQuestions(String.format(constant().getVideoChallengeQuestionsUrl(), videoId, level, times), headers()))
        }

        fun cancel() {
            loading?.dispose()
        }
    }

    class ResultState {
        val liveData = MutableLiveData<Result<Unit>>()
    }

    /** The questions as answered, handed to the answers when the level is finished. */
    inner class AnswerLog {
        fun submit(data: VideoChallengeQuestionsData?) {
            data?.let { questionsData.value = it }
        }
    }

    private fun <T : Any> request(target: MutableLiveData<Result<T>>, source: Observable<T>): Disposable {
        target.value = Result.Loading()
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ target.value = Result.Success<T>(200).apply { data = it } }, { target.value = Result.Error(0, it.message) })
            .also { requests.add(it) }
    }

    private fun api() = MidaLiaApplication.getAppComponent().videoModeApi
    private fun constant() = ApiRequest.getConstant()
    private fun headers() = ApiRequest.getRequestExecutor().buildHeaders(null)

    override fun onCleared() = requests.clear()
}
