/*
 * Backs a paged shorts feed. Setting urlHolder makes the model load a listing, and modelLiveData
 * and networkState switch to that listing's paged list and network state. Like, question and
 * favourite results come from the model as LiveData, built with errorStrings on first access.
 * requestExtraInfo drives the model's watched-time pager and cancels any request in flight before
 * starting the next.
 */
package app.shorts3

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.network.error.ErrorStrings
import app.realm.ExtraInfoHolder
import app.rx.livedata.toLiveData
import app.shorts.SetWatchedTimeLambda
import base.AccountManager2
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo
import org.garratra.mvvm.model.data.database.ShortsExtraInfo
import shorts.ShortsViewModel

class ShortsFeedViewModel2 : AccountManager2() {
    val model by lazy {
        ShortsViewModel()
    }

    val urlHolder = MutableLiveData<String?>()
    val extraInfoById = SparseArray<ExtraInfoHolder<ShortsExtraInfo>>()
    val channelExtraInfo = HashMap<String, ExtraInfoHolder<ShortsChannelExtraInfo>>()

    val likeResults by lazy { model.likeStatusResults.toLiveData(errorStrings) }
    val questionResults by lazy { model.questionResults.toLiveData(errorStrings) }

    fun requestExtraInfo(
        videoId: Int?,
        videoDuration: Long?,
        isLike: Boolean
    ) {
        val wrapper = model.watchedTimePager
        // A null id or duration reports INVALID_PARAMS with code -1 on the pager and starts no
        // request.
        if(videoId == null || videoDuration == null) {
            wrapper.notifyError(
                -1,
                ErrorStrings.INVALID_PARAMS
            )
            return
        }
        // Cancelling first leaves only the latest watched-time request active.
        wrapper.cancel()
        wrapper.startRequest(true, SetWatchedTimeLambda(wrapper, videoId, videoDuration, isLike))
    }

    /**
     * The seed is an integer from 0 to 999, drawn once per instance. For example, Math.random()
     * returning 0.4567 gives seed=456.
     */
    var apiUrl = constant.vcd5ac6f403d60dad(constant.context) + "shorts/?" +
        "seed=${(Math.random() * 1000).toInt()}&offset=0&limit=10"
    val listing = urlHolder.map { url ->
        return@map model.loadVideoList(url!!)
    }
    val modelLiveData = listing.switchMap { list -> list.pagedList }
    val networkState = listing.switchMap { list -> list.networkState }

    init {
        // The refresh state mapping is set up but not kept.
        listing.switchMap { list -> list.refreshState }
    }

    val currentPosition = MutableLiveData(-1)
    val hasMore = MutableLiveData(true)
    val favoriteResults by lazy { model.favoriteResults.toLiveData(errorStrings) }
}
