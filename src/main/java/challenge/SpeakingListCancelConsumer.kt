package challenge

import io.reactivex.functions.Consumer
import java.util.ArrayList

class SpeakingListCancelConsumer(private val viewModel: ChallengeListSource) : Consumer<ArrayList<Any>> {
    override fun accept(arrayList: ArrayList<Any>) {
        // Cancels on every list. The !! throws if pageSubscription is still null.
        viewModel.pageSubscription!!.cancel()
    }
}
