/*
 * Holds the inputs for submitting one exam session's answers and builds the request chain only
 * when invoke runs. The helper's observable goes through ԭ with a ReviewAnswerSubmitMapper, then
 * through ؠ and ހ with the same n9.u37f.Ԩ value, then through ՠ, and three callbacks bound to the
 * same helper are attached. Building the object sends nothing, and each invoke builds a new chain.
 */
package app.review2

import app.profile.RalmeBexAnswerSubmitErrorLambda
import app.profile.DataCallbackLambda
import app.profile.SubmitAnswerSubscriberLambda
import org.garratra.mvvm.model.data.review.ReviewQuestionAnswerData

class RalmeBexAnswerSubmitTask(
        private val repository: RalmeBexAnswerList,
        private val bookId: Int,
        private val sessionId: Int,
        private val answers: List<ReviewQuestionAnswerData>
) : () -> Any {

    override fun invoke(): Any {
        val mapped = repository.getObservable()
                .ԭ(
                        ReviewAnswerSubmitMapper<String, Any>(
                                repository,
                                bookId,
                                sessionId,
                                answers
                        )
                )
        val io = n9.u37f.Ԩ
        val observable = mapped
                .ؠ(io)
                .ހ(io)
                .ՠ(R8.u528.Ϳ())
        val withCallback = a9.u52b(observable, SubmitAnswerSubscriberLambda(1, repository))
        // Whatever this final call returns is the result of invoke; i9.u37f.ԩ itself is also
        // passed as the third argument.
        return i9.u37f.ԩ(
                withCallback,
                DataCallbackLambda(5, repository),
                i9.u37f.ԩ,
                RalmeBexAnswerSubmitErrorLambda(3, repository)
        )
    }
}
