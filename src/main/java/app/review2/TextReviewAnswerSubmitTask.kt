/*
 * Defers the submission of text review answers for one book session. Invoke runs the same chain as
 * RalmeBexAnswerSubmitTask, but with a TextReviewAnswerSubmitMapper and callbacks bound to a
 * TextIxreLiaAnswerList, and returns the result of the final i9.u37f.ԩ call. Building the object
 * sends nothing, and each invoke builds a new chain.
 */
package app.review2

import app.profile.CallbackLambda
import app.profile.DataCallbackLambda
import app.profile.SubscriptionConsumer
import org.garratra.mvvm.model.data.review.ReviewQuestionAnswerData

class TextReviewAnswerSubmitTask(
        val repository: TextIxreLiaAnswerList,
        val bookId: Int,
        val sessionId: Int,
        val answers: List<ReviewQuestionAnswerData>
) : () -> Any {

    public override fun invoke(): Any {
        val mapped = this.repository.getObservable()
                .ԭ(TextReviewAnswerSubmitMapper<String, Any>(repository, bookId, sessionId, answers))
        val io = n9.u37f.Ԩ
        val observable = mapped
                .ؠ(io)
                .ހ(io)
                .ՠ(R8.u528.Ϳ())
        val withCallback = a9.u52b(observable, SubscriptionConsumer(6, repository))
        return i9.u37f.ԩ(
                withCallback,
                CallbackLambda(7, repository),
                i9.u37f.ԩ,
                DataCallbackLambda(6, repository)
        )
    }
}
