package app.category

import R8.AndroidSchedulers
import S8.Flowable
import a9.u52b
import a9.u620
import app.api.ApiClient
import app.base.ApiRequest
import app.cache.db.NetworkCacheEntity
import app.network.module.RequestHelper
import app.persistence.FileContentAdapter
import app.settings.UserInfo
import app.ui2.buildUrlWithUserId
import app.ui2.md5Digest
import com.midalia.core.module.constants.CoreConstant
import i9.subscribeBy
import java.util.concurrent.TimeUnit
import n9.Schedulers
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.category.CategoriesSortingData
import w6.TypeToken

/**
 * Each invoke builds a new request chain and subscribes to it; forceRefresh reaches the categories
 * cache and also skips the cached sorting.
 */
class CategoriesObservableProvider(val viewModel: CategoriesSubscribeViewModel,
                                   val forceRefresh: Boolean) : () -> Any {

    override fun invoke(): Any {

        val observed = viewModel.requestFlowable().ԭ {

            // Only pro users get sorted categories; others receive them in fetched order.
            if ((ApiRequest.userInfo() as UserInfo).isPro()) {
                val categories = RequestHelper.networkCacheCenter().getCachedCategories(
                        (ApiRequest.apiClient() as ApiClient).categoryApi().fetchCategories(
                                (ApiRequest.constant() as Constant).userAuthUrl,
                                ApiRequest.authManager().buildHeaders(null)),
                        (ApiRequest.userInfo() as UserInfo).getUserKey(),
                        forceRefresh)

                val cacheCenter = RequestHelper.networkCacheCenter()
                val categoryApi = (ApiRequest.apiClient() as ApiClient).categoryApi()
                val constant = ApiRequest.constant() as Constant
                val urlFormat = constant.baseUrl(CoreConstant.ApiVersion.V_2_1) +
                        constant.v6129e8576983f377(constant.pathKey)
                val urlParams = constant.urlParams
                val sortingFlowable = categoryApi.fetchCategoriesSorting(
                        buildUrlWithUserId(String.format(urlFormat, urlParams.formatValue()), urlParams),
                        ApiRequest.authManager().buildHeaders(null))
                val userKey = (ApiRequest.userInfo() as UserInfo).getUserKey()
                val unit = TimeUnit.DAYS
                // The user key is part of the hashed key, so each user has a separate cached
                // sorting.
                val cacheKey = md5Digest("p:pro_sorting_categories_dk:$userKey")
                // Stored with a lifetime of 1 in TimeUnit.DAYS under the per-user key.
                val saveToCache = { data: CategoriesSortingData ->
                    cacheCenter.saveCache(cacheKey, userKey, data, unit, 1)
                }
                // The network is used when refresh is forced, no entry exists, or the entry has
                // expired.
                val sorting = if (forceRefresh) {
                    u620(sortingFlowable, saveToCache)
                } else {
                    val cached = FileContentAdapter.read(cacheCenter.cacheStore, cacheKey) as NetworkCacheEntity?
                    if (cached == null) {
                        u620(sortingFlowable, saveToCache)
                    } else if (cached.expireTime < System.currentTimeMillis()) {
                        u620(sortingFlowable, saveToCache)
                    } else {
                        // The cached sorting is served until it expires.
                        Flowable.just(cacheCenter.gson.fromJson<CategoriesSortingData>(
                                cached.json, object : TypeToken<CategoriesSortingData>() {}.type))
                    }
                }
                // Categories and sorting are joined by CategorySortCombiner, which puts sorted ids
                // first.
                Flowable.ރ(categories, sorting, CategorySortCombiner)
            } else {
                RequestHelper.networkCacheCenter().getCachedCategories(
                        (ApiRequest.apiClient() as ApiClient).categoryApi().fetchCategories(
                                (ApiRequest.constant() as Constant).userAuthUrl,
                                ApiRequest.authManager().buildHeaders(null)),
                        (ApiRequest.userInfo() as UserInfo).getUserKey(),
                        forceRefresh
                ).ԭ(CategoriesSubscribeMapper)
            }

        }.ؠ(Schedulers.Ԩ)
                .ހ(Schedulers.Ԩ)
                .ՠ(AndroidSchedulers.Ϳ())

        return u52b(observed) { viewModel.finish() }
                .subscribeBy(onError = { viewModel.setError(it) }, onNext = { viewModel.set(it) })
    }
}
