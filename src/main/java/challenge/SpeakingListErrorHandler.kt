/*
 * Forwards a throwable, together with the view model, to PagedRequestSource.postError.
 */
package challenge

import app.base.PagedRequestSource

class SpeakingListErrorHandler(private val viewModel: ChallengeListSource) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        PagedRequestSource.postError(viewModel, e)
    }
}
