/*
 * Enriches a fetched page of challenges with two optional server lookups and merges the results.
 * An extra-info request, plus an extra-state request for logged-in users, are both parameterised
 * by the list's challenge ids. Each falls back to an empty data object when offline or when the
 * list is empty. The two results are zipped and passed, with the original list, to
 * ChallengeListMerger.
 */
package challenge

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraStateData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import app.ui2.DeviceInfo
import app.base.ApiRequest
import com.midalia.core.module.constants.CoreConstant
import url.UrlBuilder

class ChallengeListFetchFunction(private val viewModel: ChallengeListSource, private val limit: Int, private val showRecordingDays: Boolean) : Function<PronunciationChallengeListData, Flowable<ArrayList<PronunciationChallengeListData.Challenge>>> {
    override fun apply(it: PronunciationChallengeListData): Flowable<ArrayList<PronunciationChallengeListData.Challenge>> {
        val listData = it

        // Computed once and shared by both lookups, so the list is checked a single time per page.
        val isNotEmpty = listData.data.isNotEmpty()

        fun isNetworkAvailable(): Boolean {
            return DeviceInfo.isNetworkAvailable()
        }

        fun fetchChallengeExtra(): Flowable<PronunciationChallengeExtraData> {
            // An empty list sends no request. The empty fallback still emits one item, so zip can
            // run.
            return if (isNetworkAvailable() && isNotEmpty) {
                MidaLiaApplication.getAppComponent().pronunciationChallengeApi.fetchChallengeExtra(
                        MidaLiaApplication.instance.constant.let { UrlBuilder.join(it.apiUrl(CoreConstant.ApiVersion.V_2_1), it.v27bd3a1f01315026(it.context)) },
                        ApiRequest.requestExecutor.buildHeaders(null),
                        ChallengeListSource.buildChallengeIdsParams(viewModel, listData)
                )
            } else {
                Flowable.just(PronunciationChallengeExtraData.empty())
            }
        }

        fun fetchChallengeExtraState(): Flowable<PronunciationChallengeExtraStateData> {
            // Besides the network and non-empty checks, state also needs a logged-in user; guests
            // always get the empty state object.
            return if (viewModel.userInfo.isLoggedIn() && isNetworkAvailable() && isNotEmpty) {
                MidaLiaApplication.getAppComponent().pronunciationChallengeApi.fetchChallengeExtraState(
                        MidaLiaApplication.instance.constant.let { UrlBuilder.join(it.apiUrl(CoreConstant.ApiVersion.V_2_1), it.v302102dfe86fcdcf(it.context)) },
                        ApiRequest.requestExecutor.buildHeaders(null),
                        ChallengeListSource.buildChallengeIdsParams(viewModel, listData)
                )
            } else {
                Flowable.just(PronunciationChallengeExtraStateData.empty())
            }
        }

        // zip pairs the first emission of each source, so the merger runs only after both lookups
        // emit; if either errors, the whole flowable errors.
        return Flowable.zip(
                fetchChallengeExtra(),
                fetchChallengeExtraState(),
                ChallengeListMerger(viewModel, listData, limit, showRecordingDays)
        )
    }
}
