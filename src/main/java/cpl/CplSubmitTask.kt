package cpl

import handlers.RequestErrorHandler
import handlers.RequestStartHandler

/**
 * Submits the CPL event and hands the result to [CplResultHandler].
 */
class CplSubmitTask(private val repository: CplTaskRunner, private val displayName: String, private val phone: String, private val cplEventId: Int, private val courseId: String?) : Function0<Any> {
    /**
     * Each invoke builds a new poster from the fields, and the start, error and result handlers
     * all report to the same runner.
     */
    override fun invoke(): Any = i9.u37f.ԩ(
        a9.u52b(
            repository.asFlowable()
                .ԭ(CplEventPoster<Any, Any>(repository, displayName, phone, cplEventId, courseId))
                .ؠ(n9.u37f.Ԩ)
                .ހ(n9.u37f.Ԩ)
                .ՠ(R8.u528.Ϳ()),
            RequestStartHandler(6, repository),
        ),
        RequestErrorHandler(11, repository),
        i9.u37f.ԩ,
        CplResultHandler(repository),
    )
}
