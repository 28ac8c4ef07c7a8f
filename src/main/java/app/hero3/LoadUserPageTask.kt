/*
 * Task that, when invoked, calls deleteNotification2 with the query and page index through the
 * owner's API. It runs the call on the IO scheduler, observes it on the main thread and returns
 * whatever subscribe returns.
 */
package app.hero3

import api.NotificationApi
import app.profile.ConsumerAdapter
import app.profile.DataCallbackLambda
import app.profile.ResultLambda
import mainthread.MainThreadSchedulers
import operators.ObservableChain
import schedulers.ThreadSchedulers
import subscribers.emptyAction
import subscribers.subscribe

class LoadUserPageTask(val owner: VoidTaskSource, val pageIndex: Int, val query: String) : () -> Any {
    override fun invoke(): Any {
        // The cast throws ClassCastException if observe hands over an API of another type.
        val scheduled = owner.getApi().observe { api -> (api as NotificationApi).deleteNotification2(query, pageIndex) }
                .subscribeOn(ThreadSchedulers.IO).unsubscribeOn(ThreadSchedulers.IO).observeOn(MainThreadSchedulers.main())
        // The chain and its handlers all get the same owner. emptyAction fills the middle handler
        // slot with no action.
        return ObservableChain(scheduled, ConsumerAdapter(9, owner))
                .subscribe(
                        ResultLambda(17, owner),
                        emptyAction,
                        DataCallbackLambda(16, owner)
                )
    }
}
