/*
 * Fetches level reward data through the inherited RequestHelper plumbing. fetch chains asFlowable
 * into the user API call, runs the network work on the io scheduler, delivers on the main thread,
 * and routes errors to handleThrowable and results to notifySuccess.
 */
package app.profile

import app.network.module.RequestHelper
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.hero.user.LevelRewardData

/**
 * doOnSubscribe stores the Disposable in subscription before any result arrives, and the headers
 * are built with a null argument.
 */
class LevelRewardTypeToken : RequestHelper<LevelRewardData>() {

    /** Requests the rewards of each level. */
    fun fetch(): Disposable = asFlowable()
        .flatMap { appComponent.userApi.fetchLevelReward(constant.apiUrl(CoreConstant.ApiVersion.V_2_1) + constant.getLevelRewardUrl(), requestExecutor.buildHeaders(null)) }
        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { subscription = it }
        .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })
}
