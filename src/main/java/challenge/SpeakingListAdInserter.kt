/*
 * Receives a finished challenge list, inserts an ad banner for non-pro users and hands the list to
 * the view model's dispatchResult.
 */
package challenge

import java.util.ArrayList
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData

class SpeakingListAdInserter(private val viewModel: ChallengeListSource, private val page: Int) : (ArrayList<PronunciationChallengeListData.Challenge>) -> Unit {
    override fun invoke(challengeList: ArrayList<PronunciationChallengeListData.Challenge>) {
        // The reported page is one past the page just loaded, so loading page 2 dispatches 3.
        val nextPage = page + 1
        viewModel.apply {

            val isEmpty = challengeList.isEmpty()

            // Non-pro users get an ad banner as the fourth entry
            if (!isEmpty && !userInfo.isPro && challengeList.size > 3) {
                challengeList.add(3, PronunciationChallengeListData.Challenge.newAdBanner())
            }
            dispatchResult(nextPage, challengeList)
        }
    }

}
