/*
 * Loads the category list for the user each time the view model's flowable emits, and delivers the
 * result to that same view model on the main thread. Premium users get the categories reordered by
 * a per-user sorting list, which is read from a local cache until it expires and is otherwise
 * fetched and stored again. Other users get the categories unchanged. Loading runs on the IO
 * scheduler.
 */
package app.category

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import app.base.ApiRequest
import app.cache.ContentCacheRepository
import app.cache.db.NetworkCacheEntity
import app.network.module.RequestHelper
import app.settings.UserInfo
import app.ui2.buildUrlWithUserId
import app.ui2.md5Digest
import url.UrlBuilder
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.category.CategoriesSortingData
import com.google.gson.reflect.TypeToken

/**
 * Used as a function: each invoke subscribes again and returns a Disposable that the caller owns
 * and must dispose to stop loading.
 */
class CategoriesObservableProvider(val viewModel: CategoriesSubscribeViewModel,
                                   val forceRefresh: Boolean) : () -> Disposable {

    override fun invoke(): Disposable {

        // Each emission from the view model starts a new load, and flatMap merges the results, so
        // loads that overlap are not cancelled.
        val observed = viewModel.asFlowable().flatMap {

            // Premium status is read again on every emission, so the branch can change between
            // loads.
            if ((ApiRequest.cacheStore as UserInfo).isPremium()) {
                // Categories come through the shared network cache, keyed by the user id;
                // forceRefresh is passed through to it.
                val categories = RequestHelper.getNetworkCacheCenter().getCachedCategories(
                        MidaLiaApplication.getAppComponent().categoryApi.fetchCategories(
                                (ApiRequest.constants as Constant).getUserAuthUrl(),
                                ApiRequest.requestExecutor.buildHeaders(null)),
                        (ApiRequest.cacheStore as UserInfo).userId.toString(),
                        forceRefresh)

                val cacheCenter = RequestHelper.getNetworkCacheCenter()
                val categoryApi = MidaLiaApplication.getAppComponent().categoryApi
                val constant = ApiRequest.constants as Constant
                // The v2.1 API base is joined with a path from the constants, filled with the user
                // id, and then extended by buildUrlWithUserId.
                val urlFormat = UrlBuilder.join(constant.apiUrl(CoreConstant.ApiVersion.V_2_1),
                        constant.v6129e8576983f377(constant.context))
                val urlParams = constant.user
                val sortingFlowable = categoryApi.fetchCategoriesSorting(
                        String.format(urlFormat, urlParams.userId).buildUrlWithUserId(urlParams),
                        ApiRequest.requestExecutor.buildHeaders(null))
                val userKey = (ApiRequest.cacheStore as UserInfo).userId.toString()
                val unit = TimeUnit.DAYS
                // The cache key is a digest of a fixed prefix plus the user id, so each user has
                // their own cached sorting entry.
                val cacheKey = md5Digest("p:pro_sorting_categories_dk:$userKey")
                // Each entry expires one day after it is written: for example, now plus 86,400,000
                // ms.
                val saveToCache = { data: CategoriesSortingData ->
                    cacheCenter.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(1, unit),
                            cacheKey, "pro_sorting_categories", userKey, null, cacheCenter.gson.toJson(data)))
                }
                // forceRefresh skips reading the cache but still writes the fresh result; a
                // missing or expired entry also falls through to the network.
                val sorting = if (forceRefresh) {
                    sortingFlowable.doOnNext(saveToCache)
                } else {
                    val cached = ContentCacheRepository.find(cacheCenter.database.getNetworkCacheDao(), cacheKey)
                    if (cached == null) {
                        sortingFlowable.doOnNext(saveToCache)
                    } else if (cached.expiredAtMillisecond < System.currentTimeMillis()) {
                        sortingFlowable.doOnNext(saveToCache)
                    } else {
                        // The cached sorting is served until it expires.
                        Flowable.just(cacheCenter.gson.fromJson<CategoriesSortingData>(
                                cached.content, object : TypeToken<CategoriesSortingData>() {}.type))
                    }
                }
                // zip pairs the two streams item by item and emits only when both have emitted;
                // with a cached sorting from Flowable.just, it emits at most once.
                Flowable.zip(categories, sorting, CategorySortCombiner)
            } else {
                RequestHelper.getNetworkCacheCenter().getCachedCategories(
                        MidaLiaApplication.getAppComponent().categoryApi.fetchCategories(
                                (ApiRequest.constants as Constant).getUserAuthUrl(),
                                ApiRequest.requestExecutor.buildHeaders(null)),
                        (ApiRequest.cacheStore as UserInfo).userId.toString(),
                        forceRefresh
                ).flatMap(CategoriesSubscribeMapper)
            }

        }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Errors go to handleThrowable with false and end this subscription; successes go to
        // notifySuccess on the main thread.
        return observed
                .subscribeBy(onError = { viewModel.handleThrowable(it, false) }, onNext = { viewModel.notifySuccess(it) })
    }
}
