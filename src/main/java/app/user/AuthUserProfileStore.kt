package app.user

import app.base.ApiRequest
import app.network.module.RequestHelper
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * RequestHelper typed to CoreAuthUserProfileData: the signed-in account's profile.
 */
class AuthUserProfileStore : RequestHelper<CoreAuthUserProfileData>() {

    /** Asks for the profile again (the profile form's load), at the address the main screen asks it. */
    fun fetchUserProfile() {
        cancel()
        startRequest(true) {
            asFlowable()
                .flatMap { ApiRequest.apiManager.authApi.getUserProfile(ApiRequest.constants.baseUrl + ApiRequest.constants.path, ApiRequest.params(null)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { subscription = it }
                .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })
        }
    }
}
