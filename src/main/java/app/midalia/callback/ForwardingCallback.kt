/*
 * Bundles several callback contracts into one class: type picks a branch only in apply and
 * zza(Any?), while every other method casts target to the type it needs and throws
 * ClassCastException on a mismatch. apply builds a per-user URL and either calls an action
 * endpoint or serves a cached payload with a network fallback. onResponse and onFailure resume a
 * coroutine Continuation, and write, writeLength and writeObject emit bytes into a target stream.
 * combine stores caption data and passes the video data through.
 */
package app.midalia.callback

import app.base.ApiRequest
import app.cache.EvraNorTypeToken
import app.cache.PageMapAdapter
import app.cache.ProCategoryTracker
import app.cache.SelectMapAdapter
import app.cache.db.NetworkCacheEntity
import app.dispatch3.DispatchRunnable2
import app.encoding.Encodable
import app.encoding.EncodingStream
import app.hero.tab.CacheLoader
import app.di.AppComponent
import app.network.module.RequestHelper
import app.persistence.FileContentAdapter
import app.settings.UserInfo
import app.ui2.md5Digest
import api.EvraNorApi
import api.SimpleActionApi
import auth.AuthManager
import video.VideoProInfoUseCase
import app.cyvotra.EvraNorViewModel
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.video.VideoData
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.mvvm.model.data.caption.CoreCaptionSaveData
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.internal.ads.Ge_2
import com.google.android.gms.internal.ads.He_2
import com.google.android.gms.internal.ads.Vd_2
import com.google.android.gms.internal.ads.d5_2
import com.google.android.gms.internal.ads.j5_2
import com.google.android.gms.internal.ads.m_2
import com.google.android.gms.internal.ads.re_2
import com.google.android.gms.internal.ads.u105c
import com.google.android.gms.internal.ads.u1b4
import com.google.android.gms.internal.ads.u1d3
import com.google.android.gms.internal.ads.u280
import com.google.android.gms.internal.ads.u3c3
import com.google.android.gms.internal.ads.u400
import com.google.android.gms.internal.ads.u4b8
import com.google.android.gms.internal.ads.u4e0
import com.google.android.gms.internal.ads.u4e7
import com.google.android.gms.internal.ads.u53e
import com.google.android.gms.internal.ads.u678
import com.google.android.gms.internal.ads.u685
import com.google.android.gms.internal.ads.u6fc
import com.google.android.gms.internal.ads.u998
import com.google.android.gms.internal.ads.ua16
import url.UrlBuilder
import V8.Action
import V8.BiFunction
import Vh.ApiCall
import Vh.HttpException
import Vh.ResponseCallback
import Vh.ResponseHolder
import a9.FallbackSingle
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

/** 按 [type] 分派的多用途回调；[target] 是被转发的对象。 */
class ForwardingCallback(val type: Int, val target: Any?) : Action,
    BiFunction, ResponseCallback, u1b4, u4b8, d5_2, m_2, ua16 {

    /**
     * Ignores ge and fixes type at 8, which is none of 0, 4 or 7, so this instance always takes
     * the else branches of apply and zza(Any?).
     */
    constructor(ge: Ge_2, target: u1d3) : this(8, target)

    /**
     * Type 0 returns the action request's result; any other type returns a FallbackSingle around
     * the network call, or JSON parsed from the cache.
     */
    override fun apply(it: Any?): Any? = when (type) {
        0 -> {
            it as String
            (target as VoidFetchTask).javaClass
            val api = (ApiRequest.getAppComponent() as AppComponent).physicsWorld.value as SimpleActionApi
            val constant = ApiRequest.getConstants() as Constant
            val url = UrlBuilder.buildUrl(
                constant.getApiUrl(CoreConstant.ApiVersion.V_2_1),
                constant.getLocalizedBaseUrl(constant.context)
            ).format(constant.user.getUserId())
            val executor = ApiRequest.getRequestExecutor() as AuthManager
            AuthManager.ACCESS_TOKEN_KEY
            api.performAction(url, executor.buildHeaders(null))
        }
        else -> {
            it as String
            (target as EvraNorViewModel).javaClass
            val cacheRepo = RequestHelper.getNetworkCacheCenter()
            val api = (ApiRequest.getAppComponent() as AppComponent).tokenStore.value as EvraNorApi
            val constant = ApiRequest.getConstants() as Constant
            val cacheUrl = UrlBuilder.buildUrl(
                constant.getApiUrl(CoreConstant.ApiVersion.V_2_1),
                constant.getEvraNorUrl(constant.context)
            ).format(constant.user.getUserId())
            val executor = ApiRequest.getRequestExecutor() as AuthManager
            AuthManager.ACCESS_TOKEN_KEY
            val flowable = api.fetchEvraNor(cacheUrl, executor.buildHeaders(null))
            val userId = (ApiRequest.getCacheStore() as UserInfo).getUserId()
            val unit = TimeUnit.HOURS
            // Hashing the user id into the key gives each user a separate cache entry; the same
            // key serves both the tracker and the lookup.
            val cacheKey = "p:pro_daily_pick_dk:$userId".md5Digest()
            val querySupplier = ProCategoryTracker(cacheRepo, cacheKey, userId, unit, 0)
            // No entry wraps the request with PageMapAdapter, an expired entry wraps it with
            // SelectMapAdapter, and a fresh entry is parsed locally with no network call. An entry
            // whose expiredAtMillisecond equals currentTimeMillis still counts as fresh, because
            // the test is strictly less than.
            val cached = FileContentAdapter.findCachedEntry(cacheRepo.database, cacheKey) as NetworkCacheEntity?
            if (cached == null) {
                FallbackSingle(flowable, PageMapAdapter(querySupplier, 0))
            } else if (cached.expiredAtMillisecond < System.currentTimeMillis()) {
                FallbackSingle(flowable, SelectMapAdapter(querySupplier, 0))
            } else {
                val dataString = cached.content
                val typeToken = EvraNorTypeToken()
                CacheLoader.loadFromJson(cacheRepo.gson, dataString, typeToken.type, "fromJson(...)")
            }
        }
    }

    /**
     * Failure here and success in zzb do the identical removal of target, so the outcome never
     * changes the cleanup.
     */
    override fun zza(e: Throwable?) {
        u998.`֏`.remove(target as j5_2)
    }

    override fun zzb(it: Void?) {
        u998.`֏`.remove(target as j5_2)
    }

    fun createSubStream() = EncodingStream(10, target as ByteArrayOutputStream)

    /**
     * OutputStream.write keeps only the low 8 bits, which writeLength relies on when it passes
     * negative ints.
     */
    fun write(data: Int) = (target as OutputStream).write(data)

    /**
     * Lengths 0 to 0x7F go out as one byte. Larger ones go out as 0x80 or'ed with the count of
     * significant bytes, then those bytes most significant first. Example: 300 (0x12C) needs two
     * bytes, so -0x80 or 2 is -126, written as 0x82, followed by 0x01 and 0x2C.
     */
    fun writeLength(i: Int) {
        if (i > 0x7F) {
            var size = 0
            var val2 = i
            do {
                ++size
                val2 = val2 ushr 8
            } while (val2 != 0)
            write(-0x80 or size)
            var shift = (size - 1) * 8
            while (shift >= 0) {
                write((i shr shift).toByte().toInt())
                shift -= 8
            }
        } else {
            write(i.toByte().toInt())
        }
    }

    /**
     * Null is rejected with IOException before any encoding; otherwise the primitive form is
     * encoded with this instance passed as the destination.
     */
    fun writeObject(obj: Encodable?) {
        if (obj == null) {
            throw IOException("null object detected")
        }
        obj.toPrimitive().encode(this)
    }

    /**
     * Resuming with a failure makes the suspended caller throw this throwable at the point where
     * it is waiting.
     */
    override fun onFailure(call: ApiCall, throwable: Throwable) = (target as Continuation<Any?>).resumeWith(Result.failure<Any?>(throwable))

    /**
     * The caption insert runs on whichever thread calls combine and finishes before the VideoData
     * is returned unchanged.
     */
    override fun combine(t: Any?, u: Any?): Any? {
        val videoData = t as VideoData
        val captionLineSaveData = u as CoreCaptionSaveData
        (target as VideoProInfoUseCase).javaClass
        RequestHelper.getDatabase()
            .getCaptionDao()
            .insert(captionLineSaveData.data)
        return videoData
    }

    /**
     * Only a successful response resumes with the body, which may be null; any other response
     * resumes with an HttpException built from the holder.
     */
    override fun onResponse(call: ApiCall, response: ResponseHolder<*>) {
        val continuation = target as Continuation<Any?>
        if (response.response.isSuccessful()) {
            continuation.resumeWith(Result.success(response.body))
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun zza_7(it: Any?): Any? {
        u678.ԫ(it as SQLiteDatabase, target as u6fc)
        return null
    }

    override fun zza() {
        val owner = target as u105c
        val source = owner.ޢ as u3c3
        val handler: Handler = zzs.zza
        val engine = owner.ޤ as u53e as u280
        val request = owner.ޣ as u4e0
        // Posted to run 10,000 ms (10 s) later on the zzs.zza handler.
        handler.postDelayed(DispatchRunnable2(source, request, engine, 3), 10000L)
    }

    /**
     * Type 4 asks the engine for a new session and passes it on, 7 hands the listener a value read
     * from target, and any other type, including 8, passes target to he as a u1d3.
     */
    override fun zza(it: Any?) {
        when (type) {
            4 -> {
                val engine = it as u53e
                zze.zza("Getting a new session for JS Engine.")
                val session = engine.zzj()
                ((target as u400).ޣ as u4e7).zzd(session)
            }

            7 -> {
                val listener = it as u685
                Vd_2.ޤ
                listener.ԩ((target as re_2).Ԭ)
            }

            else -> {
                val he = it as He_2
                val request = target as u1d3
                he.ׯ(request)
                request.Ϳ
            }
        }
    }
}
