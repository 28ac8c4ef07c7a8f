/*
 * Wraps a deferred task as a plain function value. invoke switches on kind and casts target and
 * arg to what that branch needs, so a mismatched pair throws ClassCastException only when invoked.
 * Kind 0 uploads an EventsViewModel's events, and kind 1 runs a mapped request for an
 * AnalyzeInfoHolder. Every other kind takes the last branch, and invoke returns whatever its
 * branch's final expression yields.
 */
package app.events2

import app.ads.bridge.ActionHandler
import app.callbacks.ActionDispatcher
import caption.AnalyzeInfoHolder
import caption.AnalyzeInfoMapper
import app.challenge.CommentLambda
import com.midalia.core.module.database.CoreDatabase
import contract2.ComponentFactory
import app.base.CoreProvider
import eventlog.EventData
import app.profile.ProfileCallbackLambda
import queue.SaveEventsTransaction
import video.SubscriptionAction

/** Runs one of several deferred tasks, chosen by [kind], on [target] with [arg]. */
class RepositoryProvider(val target: Any?, val kind: Int, val arg: Any?) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // arg must be an ArrayList of EventData, and that same list reaches the request handler,
        // the error callback and the save transaction, so all three work on one batch.
        0 -> {
            val viewModel = target as EventsViewModel
            @Suppress("UNCHECKED_CAST")
            val list = arg as ArrayList<EventData>
            val source = viewModel.request().ԭ(ActionHandler(viewModel, 7, list))
            // The same value is passed to both of the next two calls.
            val io = n9.u37f.Ԩ
            val observed = source.ؠ(io).ހ(io).ՠ(R8.u528.Ϳ())
            val subscribed = a9.u52b(observed, SubscriptionAction(2, viewModel))
            val onError = CommentLambda(viewModel, 1, list)
            // Stores the sent events once the request has completed
            val onSent = { _: Vh.u787<Void> ->
                val loader = viewModel.events.value
                CoreProvider.initialize()
                CoreDatabase.getInstance().execute(SaveEventsTransaction(list, loader))
            }
            i9.u37f.ԩ(subscribed, onError, i9.u37f.ԩ, onSent)
        }
        // Here arg only has to be a List, and the holder is both the request source and the
        // receiver of every callback.
        1 -> {
            val holder = target as AnalyzeInfoHolder
            val list = arg as List<*>
            val source = holder.request().ԭ(ActionHandler(holder, 8, list))
            val mapped = a9.u620(source, AnalyzeInfoMapper(holder))
            val io = n9.u37f.Ԩ
            val observed = mapped.ؠ(io).ހ(io).ՠ(R8.u528.Ϳ())
            val subscribed = a9.u52b(observed, SubscriptionAction(3, holder))
            i9.u37f.ԩ(subscribed, ProfileCallbackLambda(7, holder), i9.u37f.ԩ, ActionDispatcher(8, holder))
        }
        else -> {
            ua.u52f.ԭ
            // Any kind other than 0 or 1 reaches this branch, so target must be a ua.u52e and arg
            // a kb.u529, or the casts throw.
            val builtIns: sa.u560 = target as ua.u52e
            val builtInsModule: ya.u78d = builtIns.ֈ()
            val settings = ComponentFactory(4, builtIns)
            ua.u52f(builtInsModule, arg as kb.u529, settings)
        }
    }
}
