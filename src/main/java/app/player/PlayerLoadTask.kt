/*
 * Runs one deferred job chosen by kind against owner, which each branch casts to the type it
 * expects; a mismatched owner throws ClassCastException. Branches 1, 2, 3 and 5 share one
 * pipeline. The owner's flowable goes through a call with an ActionDispatcher and then two calls
 * given the same scheduler. The result is handed with a ResultFieldSetter, a ResultDispatchLambda
 * and a SwitchedErrorCallback to a final call. Branches 0, 4 and the default return Unit.
 */
package app.player

import app.base.ApiRequest
import app.dispatch.ActionDispatcher
import app.seldatix.ResultFieldSetter
import app.hero3.NetElvaToSource
import app.membership.DeleteUserAccountSource
import app.payment.StoreListViewModel
import app.profile.ResultDispatchLambda
import app.profile.SwitchedErrorCallback
import app.shorts.ShortsUserSubscribeHashtagListDataSource
import app.shorts.ShortsUserSubscribeHashtagListDataSourceFactory
import talrovan.CourseListDataSource
import talrovan.CourseListDataSourceFactory
import kotlin.jvm.internal.Lambda

/**
 * 依 [kind] 執行：
 *  0 — 播放器就緒且已載入時呼叫 onPause。
 *  1、2、3、5 — 對 [owner] 的資料流建立訂閱並回傳訂閱結果。
 *  4 與其他 — 取得目前的資料來源並呼叫 cancelRetry。
 */
class PlayerLoadTask(
    private val kind: Int,
    private val owner: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val host = owner as VideoPlayerHost
                if (host.isReady) {
                    if (host.isLoaded) {
                        try {
                            // An Exception from onPause is swallowed and the branch still returns
                            // Unit; a null listener skips the call.
                            host.progressListener?.onPause()
                        } catch (e: Exception) {
                        }
                    }
                }
                Unit
            }

            // Passes helper codes 2, 3, 7 and 3, and the same view model is given to every helper
            // in this branch.
            1 -> {
                val source = owner as StoreListViewModel
                val mapped = source.asFlowable().ԭ(
                    ActionDispatcher(
                        2,
                        source
                    )
                )
                // Kept in a local so both calls below receive the same scheduler instance.
                val scheduler = n9.u37f.Ԩ
                val observed = mapped.ؠ(scheduler)
                    .ހ(scheduler).ՠ(R8.u528.Ϳ())
                // The value this call returns is the branch result, and so it is what invoke
                // returns for kind 1.
                i9.u37f.ԩ(
                    a9.u52b(
                        observed, ResultFieldSetter(
                            3,
                            source
                        )
                    ), ResultDispatchLambda(
                        7,
                        source
                    ), i9.u37f.ԩ, SwitchedErrorCallback(
                        3,
                        source
                    )
                )
            }

            // Same pipeline as kind 1, for an ApiRequest, with helper codes 4, 4, 8 and 5.
            2 -> {
                val source = owner as ApiRequest
                val mapped = source.asFlowable().ԭ(
                    ActionDispatcher(
                        4,
                        source
                    )
                )
                val scheduler = n9.u37f.Ԩ
                val observed = mapped.ؠ(scheduler)
                    .ހ(scheduler).ՠ(R8.u528.Ϳ())
                i9.u37f.ԩ(
                    a9.u52b(
                        observed, ResultFieldSetter(
                            4,
                            source
                        )
                    ), ResultDispatchLambda(
                        8,
                        source
                    ), i9.u37f.ԩ, SwitchedErrorCallback(
                        5,
                        source
                    )
                )
            }

            // Same pipeline for a DeleteUserAccountSource, with helper codes 9, 6, 12 and 7.
            3 -> {
                val source = owner as DeleteUserAccountSource
                val mapped = source.asFlowable().ԭ(
                    ActionDispatcher(
                        9,
                        source
                    )
                )
                val scheduler = n9.u37f.Ԩ
                val observed = mapped.ؠ(scheduler)
                    .ހ(scheduler).ՠ(R8.u528.Ϳ())
                i9.u37f.ԩ(
                    a9.u52b(
                        observed, ResultFieldSetter(
                            6,
                            source
                        )
                    ), ResultDispatchLambda(
                        12,
                        source
                    ), i9.u37f.ԩ, SwitchedErrorCallback(
                        7,
                        source
                    )
                )
            }

            // Reads the factory's current data source; when it is null, the safe call skips
            // cancelRetry and the branch still returns Unit.
            4 -> {
                val factory = owner as CourseListDataSourceFactory
                (factory.sourceLiveData.Ԫ() as CourseListDataSource?)
                    ?.cancelRetry()
                Unit
            }

            // Same pipeline for a NetElvaToSource, with helper codes 21, 9, 20 and 15.
            5 -> {
                val source = owner as NetElvaToSource
                val mapped = source.asFlowable().ԭ(
                    ActionDispatcher(
                        21,
                        source
                    )
                )
                val scheduler = n9.u37f.Ԩ
                val observed = mapped.ؠ(scheduler)
                    .ހ(scheduler).ՠ(R8.u528.Ϳ())
                i9.u37f.ԩ(
                    a9.u52b(
                        observed, ResultFieldSetter(
                            9,
                            source
                        )
                    ), ResultDispatchLambda(
                        20,
                        source
                    ), i9.u37f.ԩ, SwitchedErrorCallback(
                        15,
                        source
                    )
                )
            }

            else -> {
                // Every kind not matched above, including negative values, lands here, so the
                // owner must be this factory type or the cast throws.
                val factory = owner as ShortsUserSubscribeHashtagListDataSourceFactory
                (factory.liveDataSource.Ԫ() as ShortsUserSubscribeHashtagListDataSource?)
                    ?.cancelRetry()
                Unit
            }
        }
    }
}
