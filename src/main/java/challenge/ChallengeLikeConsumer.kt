/*
 * Turns an integer error code into an error notification on the like view model, paired with its
 * message from ErrorStrings.
 */
package challenge

import app.network.error.ErrorStrings
import io.reactivex.functions.Consumer

class ChallengeLikeConsumer(private val viewModel: ChallengeLikeViewModel) : Consumer<Int> {
    constructor(viewModel: ChallengeLikeViewModel, case: Int) : this(viewModel)

    override fun accept(throwableCode: Int) {
        viewModel.notifyError(throwableCode, ErrorStrings.messageFor(throwableCode))
    }
}
