/*
 * Holds one lazily created state and an inner request whose callbacks post into it. fetchByWord
 * and fetchById both come down to fetch, which posts loading and requests the challenge by its key
 * on io. Fetch then reports the data or an error on the main thread.
 */
package store

import app.base.ApiRequest
import app.course.CourseState
import app.network.error.ErrorStrings
import app.network.module.RequestHelper
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import com.midalia.core.mvvm.model.data.pronunciationchallenge.CoreSimplePronunciationChallengeData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.garratra.constant.Constant

/** The pronunciation challenge a link names (by its key or id), fetched for the transfer screen; answers go to state. */
class SessionStore {
    val state = lazy { CourseState<CoreSimplePronunciationChallengeData.Data>() }

    /**
     * The class is inner so its callbacks reach the outer state, and they are set in init so they
     * are in place before any fetch.
     */
    inner class ChallengeRequest : RequestHelper<CoreSimplePronunciationChallengeData.Data>() {
        init {
            onSuccess = { state.value.postValue(it) }
            onError = { code, message -> state.value.postError(code, message) }
        }

        fun fetchByWord(word: String): Disposable = fetch(word)

        fun fetchById(id: Int): Disposable = fetch(id.toString())

        private fun fetch(key: String): Disposable {
            // Loading is posted at once, before the request is even subscribed.
            state.value.postLoading()
            val constant = ApiRequest.getConstants<Constant>()
            return ApiRequest.apiManager.pronunciationApi.getSimplePronunciationChallenge(constant.getChallengeUrl(key), ApiRequest.params(null))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ answer ->
                    val data = answer.data
                    // A reply without data is reported as error -1 with the default message, or
                    // with an empty string if that message is null.
                    if (data == null) notifyError(-1, ErrorStrings.defaultErrorMessage ?: "") else notifySuccess(data)
                }, { handleThrowable(it, false) })
        }
    }

    val challengeRequest = ChallengeRequest()
}
