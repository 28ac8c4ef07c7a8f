/*
 * Toggles a challenge's like state. Offline calls report error code -2. Online calls hand
 * startRequest a ChallengeLikeFlowSupplier that carries the flipped state.
 */
package challenge

import android.annotation.SuppressLint
import challenge.ChallengeRepository
import io.reactivex.Flowable
import retrofit2.Response
import app.network.module.RequestHelper
import app.ui2.DeviceInfo

class ChallengeLikeViewModel : RequestHelper<Response<Void>>() {

    val challengeRepository = ChallengeRepository()

    /** The challenges' stored like state. */
    val likedChallenges get() = challengeRepository
    fun likedChallenges() = challengeRepository

    @SuppressLint("CheckResult")
    fun likeChallenge(challengeId: Int) {

        cancel()

        if (!DeviceInfo.isNetworkAvailable()) {
            val throwableCode = -2
            // No scheduler is applied here, so ChallengeLikeConsumer runs on the calling thread.
            Flowable.just(throwableCode)
                    .subscribe(ChallengeLikeConsumer(this))
            return
        }

        // The request sends the opposite of the stored state: stored true sends liked=false.
        var isLiked = challengeRepository.isLiked(challengeId)
        isLiked = !isLiked

        startRequest(true, ChallengeLikeFlowSupplier(this, challengeId, isLiked))
    }
}
