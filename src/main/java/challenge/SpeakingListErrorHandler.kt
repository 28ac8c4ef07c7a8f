package challenge

/**
 * Forwards any page loading error to the view model.
 */
class SpeakingListErrorHandler(private val viewModel: ChallengeListSource) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.postError(e)
    }
}
