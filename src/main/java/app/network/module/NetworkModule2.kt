/*
 * Holds two request holders, for video info and for user profile, and each is built lazily. Each
 * holder posts loading on cancel, the value on success, and the code and message on error into its
 * own CourseState. The holders are public, so a caller creates a request by reading the holder's
 * value. The companion returns the database and the media cache from the core kit.
 */
package app.network.module

import app.base.VoidResult
import app.cache.TempVideoCleaner
import app.course.CourseState
import app.database.AppDatabase
import app.mediator.CoreKit
import app.profile.HeroUserProfileObserver
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import org.garratra.mvvm.model.data.video.VideoInfoData
import video.VideoInfoViewModel

open class NetworkModule2 : VoidResult(){

    val videoHolder = lazy {
        val videoRequest = VideoInfoViewModel()
        videoRequest.onCancel = { videoLiveData.postLoading() }
        // A null video result throws here instead of being posted.
        videoRequest.onSuccess = { videoLiveData.postValue(it!!) }
        videoRequest.onError = { code, message -> videoLiveData.postError(code, message) }
        return@lazy videoRequest
    }

    val videoLiveData by lazy { CourseState<VideoInfoData>() }

    val mediaHolder = lazy {
        // This holder posts into profileLiveData, not a media state.
        val media = HeroUserProfileObserver()
        media.onCancel = { profileLiveData.postLoading() }
        media.onSuccess = { profileLiveData.postValue(it!!) }
        media.onError = { code, message -> profileLiveData.postError(code, message) }
        return@lazy media
    }

    val profileLiveData by lazy { CourseState<HeroUserProfileData>() }

    init {
        // Runs on every construction, before any lazy holder can be read.
        MidaLiaApplication.inject(this)
    }

    companion object {

        fun getDatabase() : AppDatabase {
            // Both lookups throw RuntimeException when CoreKit.instance is null.
            val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Example Core Kit before use it.")
            return coreKit.database as AppDatabase
        }

        fun getMediaCacheCenter() : TempVideoCleaner {
            val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Example Core Kit before use it.")
            return coreKit.mediaCache as TempVideoCleaner
        }
    }
}
