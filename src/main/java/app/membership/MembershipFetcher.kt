/*
 * Builds the combined membership request by fetching the subscription, the membership and the hero
 * data, each from the network or the cache, and zipping them with MembershipCombiner. An instance
 * made with a source serves as a flatMap mapper and always asks the network. The no-argument form
 * instead builds a SparseBooleanArray, filled with append and closed by build. Both forms share
 * the type field, so calling apply on a builder instance fails its cast.
 */
package app.membership

import app.base.ApiRequest
import app.di.AppComponent
import app.cache.MembershipHeroTracker
import app.cache.UserMapAdapter
import app.cache.MembershipHeroTypeToken
import app.cache.MembershipSubscriptionTracker
import app.cache.MembershipSubscriptionTypeToken
import app.cache.ErrorMapAdapter
import app.cache.ValueMapAdapter
import app.cache.PageMapAdapter
import app.cache.SelectMapAdapter
import app.ui2.md5Digest
import url.UrlBuilder
import app.cache.GsonExt
import app.cache.ContentCacheRepository
import io.reactivex.Flowable
import io.reactivex.functions.Function
import android.util.SparseBooleanArray
import java.util.concurrent.TimeUnit
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.user.MembershipOneMidaLiaData
import org.garratra.mvvm.model.data.user.MembershipSubscriptionData
import org.garratra.mvvm.model.data.hero.user.MembershipHeroData

class MembershipFetcher : Function<String, Flowable<MembershipOneMidaLiaData>> {
    /**
     * Holds either the source or the SparseBooleanArray being built, depending on the constructor.
     */
    val type: Any
    /**
     * True when refresh is forced; in the builder form it becomes true once build has run.
     */
    var autoRefresh = false

    constructor(oneMidaLiaSource: OneMidaLiaMembershipSource) {
        type = oneMidaLiaSource
        autoRefresh = true
    }

    constructor() {
        type = SparseBooleanArray()
    }

    /**
     * Marks notifyRefresh as true in the array; calling it after build throws
     * IllegalStateException from check.
     */
    fun append(notifyRefresh:Int){
        check(!autoRefresh)
        (type as SparseBooleanArray).append(notifyRefresh,true)
    }
    /**
     * Sets autoRefresh, so later append or build calls pass false to check.
     */
    fun build(): SparseBooleanArray {
        check(!autoRefresh)
        autoRefresh = true
        return type as SparseBooleanArray
    }
    override fun apply(it: String): Flowable<MembershipOneMidaLiaData> {
        val source = type as OneMidaLiaMembershipSource
        // The cache lookups below run when apply is called, not when the zipped Flowable is
        // subscribed.
        val refresh = autoRefresh
        with(source) {
            val networkCacheCenter = getNetworkCacheCenter()
            val userApi2 = ApiRequest.getAppComponent<AppComponent>().userApi2
            val constant = ApiRequest.getConstants<Constant>()

            val rxSub = userApi2.getMembershipSubscription(
                    UrlBuilder.join(constant.apiUrl,
                            constant.vd7d0e2bdb2d2a0b5(constant.nativeKey)), createLanguageParams())

            val unit = TimeUnit.HOURS
            val subscriptionKey = "p:membership_subscription".md5Digest()
            // Cached subscription entries live under the md5 of a fixed key, and the tracker is
            // given TimeUnit.HOURS as its unit.
            val subscriptionTracker = MembershipSubscriptionTracker(networkCacheCenter, subscriptionKey, unit)
            // Without a forced refresh, a cached copy is served until it expires
            val showLocalMembershipSub = if (refresh) {
                rxSub.map(ValueMapAdapter(subscriptionTracker, 2))
            } else {
                // With refresh off, an entry whose expiredAt is 1000 read at time 2000 is stale,
                // so the network is asked. Read at exactly 1000 it still counts as fresh, since
                // the test is strictly less than.
                val entity = ContentCacheRepository.find(networkCacheCenter.cacheDao, subscriptionKey)
                if (entity == null) {
                    rxSub.map(ErrorMapAdapter(subscriptionTracker, 1))
                } else if (entity.expiredAt < System.currentTimeMillis()) {
                    rxSub.map(ValueMapAdapter(subscriptionTracker, 1))
                } else {
                    GsonExt.fromJsonToFlowable(networkCacheCenter.gson, entity.content,
                            MembershipSubscriptionTypeToken().type, "fromJson(...)")
                }
            }

            // The membership part leaves its caching to getCachedMembership and passes refresh
            // straight through.
            val rxSub2 = getNetworkCacheCenter()
                    .getCachedMembership(ApiRequest.getAppComponent<AppComponent>().userApi2
                            .getMembershipMidaLia(ApiRequest.getConstants<Constant>().settingsUrl, createLanguageParams()), refresh)

            val heroCacheCenter = getNetworkCacheCenter()
            val userApi = ApiRequest.getAppComponent<AppComponent>().userApi
            val heroConstant = ApiRequest.getConstants<Constant>()
            val rxHero = userApi.fetchMembership(
                    UrlBuilder.join(heroConstant.apiHost,
                            heroConstant.ve0c0b7e8bd696050(heroConstant.nativeKey)), createLocaleParams())

            val heroKey = "p:membership_hero".md5Digest()
            val heroTracker = MembershipHeroTracker(heroCacheCenter, heroKey, unit)
            // The hero data follows the same three cases as the subscription, under its own key
            // and with its own adapters.
            val showLocalHeroCache = if (refresh) {
                rxHero.map(UserMapAdapter(heroTracker, 0))
            } else {
                val entity = ContentCacheRepository.find(heroCacheCenter.cacheDao, heroKey)
                if (entity == null) {
                    rxHero.map(PageMapAdapter(heroTracker, 1))
                } else if (entity.expiredAt < System.currentTimeMillis()) {
                    rxHero.map(SelectMapAdapter(heroTracker, 1))
                } else {
                    GsonExt.fromJsonToFlowable(heroCacheCenter.gson, entity.content,
                            MembershipHeroTypeToken().type, "fromJson(...)")
                }
            }
            // zip emits only when all three parts emit and fails if any one fails; the casts let
            // the cached branches, typed by their TypeTokens, join the network branches.
            @Suppress("UNCHECKED_CAST") return Flowable.zip(showLocalMembershipSub as Flowable<MembershipSubscriptionData>, rxSub2, showLocalHeroCache as Flowable<MembershipHeroData>, MembershipCombiner(this))
        }

    }

}
