/*
 * Defers one of two actions, picked by id when invoke runs. With id 0, owner must be a
 * ReviewBookExtraInfoList and argument a List. The list goes to a ReviewAnswerListMapper on the
 * helper's observable, followed by the same ؠ, ހ and ՠ steps and the helper-bound callbacks that
 * the submit tasks use. Any other id treats owner as ua.u52f and argument as kb.u58f.
 */
package app.review2

import app.mapper.ReviewAnswerListMapper
import app.profile.ConsumerDispatcher
import app.profile.FunctionDispatcher
import app.profile.ResultDispatchLambda

class Lambda(val owner: Any, val id: Int, val argument: Any) :
        () -> Any {

    override fun invoke(): Any {
        // A mismatched owner or argument type fails with a ClassCastException when invoke runs,
        // not when the object is built.
        return when (this.id) {
            0 -> {
                val repository = owner as ReviewBookExtraInfoList
                val observable = repository.getObservable()
                val list = argument as List<*>
                val mapped = observable
                        .ԭ(
                                ReviewAnswerListMapper(
                                        repository,
                                        1,
                                        list
                                )
                        )
                val io = n9.u37f.Ԩ
                val scheduled = mapped
                        .ؠ(io)
                        .ހ(io)
                        .ՠ(R8.u528.Ϳ())
                val withCallback = a9.u52b(scheduled, ConsumerDispatcher(5, repository))
                i9.u37f.ԩ(
                        withCallback,
                        FunctionDispatcher(4, repository),
                        i9.u37f.ԩ,
                        ResultDispatchLambda(9, repository)
                )
            }
            else -> {
                val component = owner as ua.u52f
                val rootScope = component.ԭ().Ϳ
                val qualifier = ua.u52c.Ԯ
                val scope = component.ԭ().Ϳ
                val type = argument as kb.u58f
                va.u784.ԩ(rootScope, qualifier, va.u78d(type, scope)).އ()
            }
        }
    }
}
