/*
 * Builds and subscribes the Rx chain that sends a challenge like toggle and records its outcome.
 * The view model's flowable is flat-mapped into ChallengeLikeFunction's request, run on the io
 * scheduler and observed on the main thread. The Subscription is stored on the view model when the
 * chain subscribes. Success writes isLiked to the database and notifies empty.
 */
package challenge

import app.db.transaction.LikeOrSaveTransaction
import com.midalia.core.module.database.CoreDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ChallengeLikeFlowSupplier(

        private val viewModel: ChallengeLikeViewModel, private val challengeId: Int,

        private val isLiked: Boolean

) : () -> Disposable {

    override fun invoke(): Disposable {

        // On error LikeOrSaveTransaction gets !isLiked, the state ChallengeLikeViewModel read
        // before flipping it, so the stored flag goes back to its earlier value.
        return viewModel.asFlowable().flatMap(ChallengeLikeFunction(viewModel, challengeId, isLiked))
                .subscribeOn(Schedulers.io())

                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                .doOnSubscribe { viewModel.subscription = it }

                .subscribeBy(
                        onError = {

                            CoreDatabase.getInstance().executeTransaction(LikeOrSaveTransaction(challengeId, 0, !isLiked))
                            viewModel.handleThrowable(it, false)
                        },
                        onNext = {
                            CoreDatabase.getInstance().executeTransaction(LikeOrSaveTransaction(challengeId, 0, isLiked))
                            viewModel.notifyEmpty()
                        }
                )

    }
}
