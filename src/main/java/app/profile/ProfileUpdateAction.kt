/*
 * Runs a profile update as an Rx chain. invoke turns each item the store's flowable emits into an
 * update request through ProfileUpdateMapper, which gets every optional field. The work runs on
 * the io scheduler and results arrive on the Android main thread. On subscribe, ResultSetter with
 * index 0 saves the Subscription on the store. Errors go to the store's handleThrowable with
 * false.
 */
package app.profile

import app.base.ApiRequest
import app.reviewevent.ReviewBookEvent
import app.reviewevent.ReviewEventBinder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData

internal class ProfileUpdateAction(
    private val store: UserProfileStore,
    private val contactEmail: String?,
    private val courseGradingId: Int?,
    private val targetCourseGradingId: Int?,
    private val characterId: Int?,
    private val monday: Int?,
    private val tuesday: Int?,
    private val wednesday: Int?,
    private val thursday: Int?,
    private val friday: Int?,
    private val saturday: Int?,
    private val sunday: Int?,
    private val name: String?,
    private val birthday: String?,
    private val gender: String?,
    private val phone: String?
) : Function0<Disposable> {
    /**
     * Each call builds and subscribes a new chain, and the caller owns the returned Disposable.
     */
    override fun invoke(): Disposable {
        // flatMap merges the inner flowables, so several emissions from the store can have several
        // update calls in flight at once.
        return store.asFlowable().flatMap(
            ProfileUpdateMapper<String, HeroUserProfileData>(
                store,
                contactEmail,
                courseGradingId,
                targetCourseGradingId,
                characterId,
                monday,
                tuesday,
                wednesday,
                thursday,
                friday,
                saturday,
                sunday,
                name,
                birthday,
                gender,
                phone
            )
        ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ResultSetter(store, 0))
            .subscribeBy(
                onError = { store.handleThrowable(it, false) },
                // Every profile answer marks the profile loaded and tells the review book before
                // the store hears of it.
                onNext = {
                    ApiRequest.getCacheStore().markProfileLoaded(true)
                    ReviewEventBinder.bus.post(ReviewBookEvent())
                    store.notifySuccess(it)
                }
            )
    }
}
