package shorts

import app.course.CourseState
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.shorts.SetHashtagSubscribeLoader
import app.shorts.ShortHashtagInfoHolder
import app.shorts.ShortsHashtagSubscribeHolder
import org.garratra.mvvm.model.data.shorts.SetShortsHashtagSubscribeData
import org.garratra.mvvm.model.data.shorts.ShortHashtagInfoData

/** Hashtag requests: one hashtag's info and (un)subscribing; each reports to its own state. */
class HashtagRepository {

    val pageSize = 10

    val hashtagResults by lazy { CourseState<ShortHashtagInfoData>() }

    /** The hashtags shown are the loaded ones: one request, under the list's name too. */
    val trendingResults get() = hashtagResults

    val subscribeRequest by lazy { CourseState<SetShortsHashtagSubscribeData>() }

    /** One request sends both directions of the subscription. */
    val unsubscribeRequest get() = subscribeRequest

    val hashtagLoader by lazy {
        ShortHashtagInfoHolder().apply {
            onCancel = { hashtagResults.postLoading() }
            onSuccess = { hashtagResults.postValue(it!!) }
            onError = { errorCode, errorMsg -> hashtagResults.postError(errorCode, errorMsg) }
        }
    }

    val subscribeLoader by lazy {
        ShortsHashtagSubscribeHolder().apply {
            onCancel = { subscribeRequest.postLoading() }
            onSuccess = { subscribeRequest.postValue(it!!) }
            onError = { errorCode, errorMsg -> subscribeRequest.postError(errorCode, errorMsg) }
        }
    }

    /** Cancels an earlier change still under way, so only the latest toggle is sent. */
    fun updateSubscription(hashtag: String, subscribed: Boolean) {
        subscribeLoader.cancel()
        subscribeLoader.startRequest(true, SetHashtagSubscribeLoader(subscribeLoader, hashtag, subscribed))
    }
}
