package challenge

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraStateData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import app.ui2.DeviceInfo

/**
 * For one page, loads extra data and like state for its challenges and merges them with
 * ChallengeListMerger.
 */
class ChallengeListFetchFunction(private val viewModel: ChallengeListSource, private val limit: Int, private val showRecordingDays: Boolean) : Function<PronunciationChallengeListData, Flowable<Any>> {
    override fun apply(it: PronunciationChallengeListData): Flowable<Any> {
        val listData = it

        val isNotEmpty = listData.data.isNotEmpty()

        fun isNetworkAvailable(): Boolean {
            return DeviceInfo.isNetworkAvailable()
        }

        fun fetchChallengeExtra(): Flowable<PronunciationChallengeExtraData> {
            // When offline or given an empty list, an empty() result stands in for the request so
            // zip still emits one item.
            return if (isNetworkAvailable() && isNotEmpty) {
                viewModel.apiManager.pronunciationChallengeApi().fetchChallengeExtra(
                        MidaLiaApplication.instance.component.challengeExtraUrl,
                        viewModel.authManager.buildHeaders(null),
                        viewModel.buildChallengeIdsParams(listData)
                )
            } else {
                Flowable.just(PronunciationChallengeExtraData.empty())
            }
        }

        fun fetchChallengeExtraState(): Flowable<PronunciationChallengeExtraStateData> {
            // Like state is requested only when userInfo.isGuest is true.
            return if (viewModel.userInfo.isGuest && isNetworkAvailable() && isNotEmpty) {
                viewModel.apiManager.pronunciationChallengeApi().fetchChallengeExtraState(
                        MidaLiaApplication.instance.component.challengeExtraStateUrl,
                        viewModel.authManager.buildHeaders(null),
                        viewModel.buildChallengeIdsParams(listData)
                )
            } else {
                Flowable.just(PronunciationChallengeExtraStateData.empty())
            }
        }

        // zip waits for both sources. An error from either fails the whole page.
        return Flowable.zip(
                fetchChallengeExtra(),
                fetchChallengeExtraState(),
                ChallengeListMerger(viewModel, listData, limit, showRecordingDays)
        )
    }
}
