/*
 * On each emitted list, cancels the Subscription that SpeakingListDisposableConsumer stored; the
 * !! throws if none was stored.
 */
package challenge

import io.reactivex.functions.Consumer
import java.util.ArrayList
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData

class SpeakingListCancelConsumer(private val viewModel: ChallengeListSource) : Consumer<ArrayList<PronunciationChallengeListData.Challenge>> {
    override fun accept(arrayList: ArrayList<PronunciationChallengeListData.Challenge>) {
        viewModel.publishPending!!.cancel()
    }
}
