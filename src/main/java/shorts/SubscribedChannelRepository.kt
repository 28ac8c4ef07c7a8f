package shorts

import app.course.CourseState
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.shorts.SubscribedChannelHolder
import org.garratra.mvvm.model.data.shorts.SetShortsSubscribedChannelData

/** The subscribed channels' page size and the request that (un)subscribes a channel. */
class SubscribedChannelRepository {

    val pageSize = 10

    val subscribeRequest by lazy { CourseState<SetShortsSubscribedChannelData>() }

    /** One request sends both directions of the subscription. */
    val unsubscribeRequest get() = subscribeRequest

    val setSubscribedChannelLoader by lazy {
        SubscribedChannelHolder().apply {
            onCancel = { subscribeRequest.postLoading() }
            onSuccess = { subscribeRequest.postValue(it!!) }
            onError = { errorCode, errorMsg -> subscribeRequest.postError(errorCode, errorMsg) }
        }
    }
}
