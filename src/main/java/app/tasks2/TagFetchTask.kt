/*
 * Runs one of two network calls, chosen by type, and hands the result to the host helper. Type 0
 * fetches related tags for a keyword and checks a network cache first. Any other type posts a list
 * of video ids. In both cases, the host's flowable triggers the work on the io scheduler and
 * results arrive on the main thread.
 */
package app.tasks2

import app.base.ApiRequest
import app.cache.ContentCacheRepository
import app.cache.RelatedVideoTagsRequest
import app.cache.SearchRelatedTagList
import app.network.module.RequestHelper
import app.settings.UserInfo
import app.ui2.buildUrlWithUserId
import app.ui2.md5Digest
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.search.SearchRelatedTagData
import url.UrlBuilder
import video.TagSearchData
import java.io.Serializable
import java.util.concurrent.TimeUnit

class TagFetchTask(private val host: RequestHelper<*>, private val param: Serializable, private val type: Int) : () -> Disposable {
    override fun invoke(): Disposable {
        return when (type) {
            0 -> {
                // Type 0 needs a RelatedTagLoader host and a String param, or the casts throw
                // ClassCastException.
                val self = host as RelatedTagLoader
                val observable = self.asFlowable()
                    .flatMap { relatedTags(param as String) }
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The arguments are onError, onComplete and onNext, in that order, and completion
                // does nothing.
                observable.doOnSubscribe { self.subscription = it }.subscribeBy({ self.handleThrowable(it, false) }, {}, { self.notifySuccess(it) })
            }
            else -> {
                val self = host as TagSearchData
                val observable = self.asFlowable()
                    .flatMap {
                        // param must be an ArrayList, and it is sent under the "videoIds" key.
                        val videoIds = hashMapOf<String, Any?>("videoIds" to param as ArrayList<*>)
                        MidaLiaApplication.getAppComponent().appVideoApi.deleteVideoData(
                            (ApiRequest.constants as Constant).getNotificationUrl(), ApiRequest.requestExecutor.buildHeaders(null), videoIds)
                    }
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                observable.doOnSubscribe { self.subscription = it }.subscribeBy({ self.handleThrowable(it, false) }, {}, { self.notifySuccess(it) })
            }
        }
    }

    /**
     * Related tags are cached per user and keyword for 24 hours; a missing or expired
     * entry is fetched and written again.
     */
    private fun relatedTags(keyword: String): Flowable<SearchRelatedTagData> {
        val cacheCenter = RequestHelper.getNetworkCacheCenter()
        val constants = ApiRequest.constants as Constant
        val urlPattern = UrlBuilder.join(constants.apiHost(), constants.vf8436ca69a205476(constants.context))
        // The pattern is filled with the user id first and the keyword second.
        val url = String.format(urlPattern, constants.user.userId, keyword).buildUrlWithUserId(constants.user)
        val request = MidaLiaApplication.getAppComponent().appVideoApi.getSearchRelatedTag(url, ApiRequest.requestExecutor.buildHeaders(null))
        val userId = (ApiRequest.cacheStore as UserInfo).userId.toString()
        // The key mixes the user id and the keyword, so each user and keyword pair gets its own
        // cache entry.
        val keyName = "p:search_video_related_tags_dk:$userId:$keyword".md5Digest()
        val writer = RelatedVideoTagsRequest(cacheCenter, keyName, userId, TimeUnit.HOURS)
        val cached = ContentCacheRepository.find(cacheCenter.database.getNetworkCacheDao(), keyName)
        // A cached entry is used only while expiredAtMillisecond is still in the future: one
        // expiring at 1000 and read at 1001 is fetched again. A fresh response goes through
        // writer, and its return value is cast to SearchRelatedTagData.
        return if (cached == null || cached.expiredAtMillisecond < System.currentTimeMillis()) {
            request.map { writer(it) as SearchRelatedTagData }
        } else {
            // On a cache hit, no request is subscribed, and the stored JSON is parsed with Gson
            // into the type from SearchRelatedTagList.
            Flowable.just(cacheCenter.gson.fromJson(cached.content, SearchRelatedTagList().type))
        }
    }
}
