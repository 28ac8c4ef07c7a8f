/*
 * Routes several unrelated callback interfaces through one class: the type field picks which
 * branch of then and apply runs, and target is cast to whatever object that branch needs. As an Rx
 * Function, apply ignores its input and builds a network Flowable for user info, user detail,
 * promotions portals, content or challenge calendar. As a task Continuation, then either waits on
 * a collection of tasks or remaps failed app set ID lookups. The other methods forward network
 * errors, log messages and instance creation to target, so the type and target given to the
 * constructor must suit the method that is later called.
 */
package app.ads.bridge

import android.content.Context
import app.appset.SharedSource
import app.base.ApiRequest
import app.base.BaseActivity
import app.cache.CacheRefreshMapper
import app.cache.CacheWriteMapper
import app.cache.ExtendedPlayListTracker
import app.cache.PromotionsPortalsTypeToken
import app.cache.db.NetworkCacheEntity
import app.calendar2.CalendarWeeklyHolder
import app.common.ResourceHelper
import app.content.ContentRequest
import app.di.AppComponent
import app.di.InstanceModule
import app.di.InstanceProvider
import app.di.SharedInstance
import app.dispatch3.LogDispatcher
import app.dispatch3.MeasurementContext
import app.dispatch3.NetworkResponseCallback
import app.dispatch3.PeldaVo
import app.helper.UserDetailRequest
import app.helper.UserInfoRequest
import app.json.JsonFlowable
import app.network.module.RequestHelper
import app.task2.PromotionsPortalsTask
import app.storage.StorageAccess
import app.ui2.md5Digest
import com.facebook.FacebookSdk
import com.google.android.gms.common.api.ApiException
import tasks.Continuation
import tasks.Task
import tasks.Tasks
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.functions.Function
import org.garratra.constant.Constant
import java.io.IOException
import java.util.concurrent.TimeUnit

class ActionDispatcher : Function<Any, Any>, NetworkResponseCallback, Continuation<Any?, Any?>, InstanceProvider<Any> {
    /**
     * Selects the branch in then and apply; any value those methods do not list falls into their
     * else branches.
     */
    @JvmField
    val type: Int
    /**
     * Its runtime class must match what the selected branch casts it to, or that branch throws
     * ClassCastException.
     */
    @JvmField
    val target: Any?

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    /**
     * Type 0 is not listed in then or apply, so an activity-backed dispatcher takes both else
     * branches.
     */
    constructor(activity: BaseActivity) {
        this.type = 0
        this.target = activity
    }

    /**
     * Type 8 with target set to the Facebook SDK access-token preferences, read through the SDK's
     * application context.
     */
    constructor() {
        this.type = 8
        val sharedPreferences = FacebookSdk.getApplicationContext()
            .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
        this.target = sharedPreferences
    }

    override fun get(): Any {
        // The cast only checks that target is an InstanceModule; its result is not used, and the
        // returned instance comes from SharedInstance.create.
        target as InstanceModule
        val instance = SharedInstance.create()
        ResourceHelper.requireNonNull(instance)
        return instance
    }

    override fun accept(url: String?, statusCode: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        val host = target as PeldaVo
        // Hands every argument unchanged to the PeldaVo held in target.
        host.onNetworkError(url, statusCode, error, body, headers)
    }

    // Picks the log channel for the level and forwards the message with up to three arguments.
    fun invokeWithArgs(level: Int, message: String?, args: MutableList<Any?>?, firstChannel: Boolean, lastChannel: Boolean) {
        // Levels are 1-based: level 1 uses primary, level 2 picks first, second or third, level 4
        // uses fourth, and level 5 picks fifth, sixth or seventh; level 3 and anything outside 1
        // to 5 use fallback.
        val index = level - 1
        val dispatcher = target as LogDispatcher
        val logTag = (dispatcher.owner as MeasurementContext).logTag
        MeasurementContext.checkInitialized(logTag)
        val handler = when (index) {
            0 -> logTag.primary
            // firstChannel wins over lastChannel: level 2 with firstChannel false and lastChannel
            // true selects third, and with both false selects second.
            1 -> if (firstChannel) logTag.first else if (!lastChannel) logTag.second else logTag.third
            3 -> logTag.fourth
            4 -> if (firstChannel) logTag.fifth else if (!lastChannel) logTag.sixth else logTag.seventh
            else -> logTag.fallback
        }

        // args must not be null, or the !! throws; lists of one to three items pass them along,
        // while an empty list or one longer than three sends only the message.
        when (args!!.size) {
            1 -> { handler.notifyOne(message, args[0]) }
            2 -> { handler.notifyTwo(message, args[0], args[1]) }
            3 -> { handler.notifyThree(message, args[0], args[1], args[2]) }
            else -> { handler.notifyNone(message) }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (type) {
            5 -> {
                // Type 5 ignores the incoming task and returns a task that completes once every
                // task in target's collection does; the collection is copied into a new list
                // first.
                return Tasks.whenAll(ArrayList(target as Collection<Task<*>>))
            }

            else -> {
                var result: Task<*> = task
                // Successful or canceled tasks, and failures that are not ApiException, are
                // returned unchanged.
                if (!result.isCanceled && !result.isSuccessful) {
                    val exception = result.exception

                    if (exception is ApiException) {
                        val statusCode: Int = exception.status.statusCode

                        // Codes 43000 and 15 swap the failure for a new failed task with a
                        // readable message; 43001, 43002, 43003 and 17 ask the SharedSource client
                        // in target for the ID again; any other code keeps the original failed
                        // task.
                        if (statusCode == 43000) {
                            result = Tasks.forException<Any>(
                                Exception("Failed to get app set ID due to an internal error. Please try again later.")
                            )
                        } else if (statusCode == 15) {
                            result = Tasks.forException<Any>(
                                Exception("The operation to get app set ID timed out. Please try again later.")
                            )
                        } else if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                            result = (target as SharedSource).client.getId()
                        }
                    }
                }

                return result
            }
        }
    }

    override fun apply(value: Any): Any {
        // Each branch takes its API from the app component and builds the URL from a Constant host
        // plus a path that Constant derives from its context.
        when (type) {
            1 -> {
                val request = target as UserInfoRequest
                val userApi = (ApiRequest.getAppContext() as AppComponent).userApi
                val constant = ApiRequest.getConstants() as Constant
                return userApi.fetchUserInfo(
                    constant.apiHost + constant.v415f056f21b6857d(constant.context),
                    RequestHelper.createLocaleParams(request)
                )
            }

            2 -> {
                val request = target as UserDetailRequest
                val userApi = (ApiRequest.getAppContext() as AppComponent).userApi
                val constant = ApiRequest.getConstants() as Constant
                return userApi.fetchUserDetail(
                    constant.accountHost + constant.v505724fb1c2b28e4(constant.context),
                    RequestHelper.createLocaleParams(request)
                )
            }

            6 -> {
                // Only checks target's type; the task object is not used further.
                target as PromotionsPortalsTask
                val cacheCenter = RequestHelper.getNetworkCacheCenter()
                val basePromotionsPortalsApi =
                    (ApiRequest.getAppContext() as AppComponent).basePromotionsPortalsApi
                val constant = ApiRequest.getConstants() as Constant
                // The versioned host plus path acts as a format string, and String.format fills
                // the region code into it.
                val url = constant.getVersionedHost(CoreConstant.ApiVersion.V_2_1) +
                    constant.va743ac6b3b893695(constant.context)
                val fetchPromotionsPortals = basePromotionsPortalsApi.fetchPromotionsPortals(
                    String.format(url, constant.region.code),
                    ApiRequest.createParams(null)
                )
                val userId = ApiRequest.getSettings().userId
                val unit = TimeUnit.HOURS
                // The user id is part of the digested key, so each user gets a separate cache
                // entry.
                val cacheKey = ("p:promotions_portals_dk:" + userId).md5Digest()
                val tracker = ExtendedPlayListTracker(cacheCenter, cacheKey, userId, unit, 1)
                // No entry means fetch and store through CacheWriteMapper; an entry whose
                // expiredAt is before now, e.g. 1000 against a clock of 2000, means fetch through
                // CacheRefreshMapper; otherwise the stored JSON is decoded with the cache center's
                // Gson and the network Flowable built above is not returned.
                val cached = StorageAccess.read(cacheCenter.cacheStore, cacheKey) as NetworkCacheEntity?
                return if (cached == null) {
                    fetchPromotionsPortals.map(CacheWriteMapper(tracker, 1))
                } else if (cached.expiredAt < System.currentTimeMillis()) {
                    fetchPromotionsPortals.map(CacheRefreshMapper(tracker, 1))
                } else {
                    val typeToken = PromotionsPortalsTypeToken()
                    JsonFlowable.decode(cacheCenter.gson, cached.content, typeToken.type, "fromJson(...)")
                }
            }

            10 -> {
                val request = target as ContentRequest
                val contentApi = (ApiRequest.getAppContext() as AppComponent).contentApi
                val constant = ApiRequest.getConstants() as Constant
                return contentApi.fetchContent(
                    constant.baseHost + constant.v24adf17ed22140c4(constant.context),
                    RequestHelper.createLocaleParams(request)
                )
            }

            else -> {
                // Every type not handled above, including 0, reaches this branch and needs target
                // to be a CalendarWeeklyHolder.
                val holder = target as CalendarWeeklyHolder
                val challengeApi = (ApiRequest.getAppContext() as AppComponent).challengeApi
                val constant = ApiRequest.getConstants() as Constant
                return challengeApi.fetchChallengeCalendar(
                    constant.baseHost + constant.v4244e1ec757f8e41(constant.context),
                    RequestHelper.createLocaleParams(holder)
                )
            }
        }
    }
}
