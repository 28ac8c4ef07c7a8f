/*
 * Builds, on demand, either a subscribed request pipeline or a one-off UI action, chosen by
 * caseIndex. Each pipeline takes the receiver's multipartContainer stream, flatMaps it through
 * RequestMapperLambda, subscribes and unsubscribes on the io scheduler, and delivers on the main
 * thread. It runs FinallyActionLambda when the stream ends and returns the Disposable from
 * subscribeBy, with CallbackLambda for errors and DataCallbackLambda for items. The index given to
 * each helper names a branch in that helper, so the numbers differ per helper. The
 * DataCallbackLambda index must select a branch that casts to this receiver's type, as 0, 2, 3, 12
 * and 14 do.
 */
package app.profile

import androidx.core.app.ActivityCompat
import app.challenge5.ChallengeNotifyStore
import app.course.CourseState
import app.diary.learningdays.LearningRecordsCache
import app.auth.GoogleSignInConfigurator
import data.hobbies.UserHobbiesSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.security.cert.X509Certificate
import okhttp3.internal.connection.RealConnection
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity
import org.garratra.mvvm.view.payment.PaymentFragment
import search.tags.SearchKeywordViewHolder

class ObservableFactoryLambda(val caseIndex: Int, val receiver: Any) : Function0<Any?> {
    /**
     * Needed for the casts of DataCallbackLambda to (Any) -> Unit, which succeed because function
     * types are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val request = receiver as LevelRewardTypeToken
                return request.multipartContainer().flatMap(RequestMapperLambda(caseIndex = 0, receiver = request))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(FinallyActionLambda(caseIndex = 0, receiver = request))
                    .subscribeBy(
                        onError = CallbackLambda(caseIndex = 0, receiver = request),
                        onNext = DataCallbackLambda(caseIndex = 0, receiver = request) as (Any) -> Unit)
            }
            1 -> {
                // The item handler is DataCallbackLambda branch 2, which requires each item to be
                // EmptyData and then calls notifyEmpty on this holder.
                val request = receiver as EmptyDataHolder
                return request.multipartContainer().flatMap(RequestMapperLambda(caseIndex = 1, receiver = request))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(FinallyActionLambda(caseIndex = 1, receiver = request))
                    .subscribeBy(
                        onError = CallbackLambda(caseIndex = 2, receiver = request),
                        onNext = DataCallbackLambda(caseIndex = 2, receiver = request) as (Any) -> Unit)
            }
            2 -> {
                val request = receiver as UserHobbiesSource
                return request.multipartContainer().flatMap(RequestMapperLambda(caseIndex = 2, receiver = request))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(FinallyActionLambda(caseIndex = 2, receiver = request))
                    .subscribeBy(
                        onError = CallbackLambda(caseIndex = 3, receiver = request),
                        onNext = DataCallbackLambda(caseIndex = 3, receiver = request) as (Any) -> Unit)
            }
            // The stored id is removed before the adapter is told to refresh, so the refresh runs
            // after the view model change.
            3 -> {
                val activity = receiver as PronunciationChallengeActivity
                activity.viewModel.removeStoredId(activity.challengeId)
                activity.challengeCommentAdapter.notifyDataSetChanged()
                return Unit
            }
            4 -> {
                // The !! throws NullPointerException when the connection has no handshake, and
                // each certificate is cast, so a certificate that is not X509 throws
                // ClassCastException; the list keeps the peer's order.
                return (receiver as RealConnection).handshake()!!.peerCertificates
                    .map { it as X509Certificate }
            }
            5 -> {
                (receiver as PaymentFragment).courseGuideDialog.show()
                return Unit
            }
            6 -> {
                val configurator = receiver as GoogleSignInConfigurator
                // Nothing happens unless userProfileDisposable is set; it is passed where
                // startActivityForResult takes an Activity, and 101 is the request code the result
                // comes back with.
                if (configurator.userProfileDisposable != null) {
                    // The client is created lazily on first use, so the !! below relies on
                    // initGoogleSignIn setting it.
                    if (configurator.googleSignInClient == null) {
                        configurator.initGoogleSignIn()
                    }
                    val intent = configurator.googleSignInClient!!.signInIntent
                    ActivityCompat.startActivityForResult(configurator.userProfileDisposable!!, intent,
                                                          101, null)
                    configurator.userProfileDisposable?.overridePendingTransition(android.R.anim.fade_in,
                                                                                  android.R.anim.fade_out)
                }
                return Unit
            }
            7 -> {
                // Same pipeline shape with helper indices 14, 9, 13 and 12; DataCallbackLambda
                // branch 12 expects LearningRecordsData for this cache.
                val request = receiver as LearningRecordsCache
                return request.multipartContainer().flatMap(RequestMapperLambda(caseIndex = 14, receiver = request))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(FinallyActionLambda(caseIndex = 9, receiver = request))
                    .subscribeBy(
                        onError = CallbackLambda(caseIndex = 13, receiver = request),
                        onNext = DataCallbackLambda(caseIndex = 12, receiver = request) as (Any) -> Unit)
            }
            // Returns whatever CourseState.get() yields; no pipeline is built here.
            8 -> return (receiver as CourseState).get()
            9 -> {
                val request = receiver as ChallengeNotifyStore
                return request.multipartContainer().flatMap(RequestMapperLambda(caseIndex = 15, receiver = request))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(FinallyActionLambda(caseIndex = 10, receiver = request))
                    .subscribeBy(
                        onError = CallbackLambda(caseIndex = 14, receiver = request),
                        onNext = DataCallbackLambda(caseIndex = 14, receiver = request) as (Any) -> Unit)
            }
            else -> {
                // Reached for caseIndex 10 and above, or below 0; the click is forwarded only when
                // both the keyword and the listener are non-null.
                val holder = receiver as SearchKeywordViewHolder
                val it = holder.keyword
                if (it != null) {
                    val listener = holder.onKeywordClick
                    listener?.invoke(it)
                }
                return Unit
            }
        }
    }
}
