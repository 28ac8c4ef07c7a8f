/*
 * Sends the account deletion request as a multipart form on each emission of the helper's
 * flowable, then reports the outcome through the RequestHelper callbacks.
 */
package app.membership

import app.network.module.RequestHelper
import app.ui2.ContextUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import multipart.ParamBuilder
import okhttp3.RequestBody
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.user.DeleteUserAccountData

/**
 * Only fixes RequestHelper's type parameter to DeleteUserAccountData; [execute] sends the request.
 */
class DeleteUserAccountSource :RequestHelper<DeleteUserAccountData>() {

    /** Asks for the signed-in account's deletion, as a feedback of type account_deletion. */
    fun execute(): Disposable = asFlowable()
        .flatMap {
            // A missing version name becomes an empty string, so the version field and the tags
            // are still sent.
            val versionName = ContextUtils.getAppVersionName(app) ?: ""
            val localeTag = userInfo.locale.lowercase(Locale.ROOT)
            val fields = HashMap<String, RequestBody>()
            fields["platform"] = ParamBuilder.textPart("android-vt")
            fields["version"] = ParamBuilder.textPart(versionName)
            fields["type"] = ParamBuilder.textPart("account_deletion")
            // All tags go as one text part holding a bracketed list; for version 3.1 and locale
            // en_US it reads [vt,pro,android,3.1,account_deletion,en_us].
            fields["tags[]"] = ParamBuilder.textPart("[vt,pro,android,$versionName,account_deletion,$localeTag]")
            fields["userId"] = ParamBuilder.textPart(userInfo.userId.toString())
            fields["content"] = ParamBuilder.textPart(ContextUtils.getLocalizedResources().getString(R.string.delete_account_request_content))
            fields["email"] = ParamBuilder.textPart(userInfo.email)
            // The request runs on the io scheduler and results come back on the main thread. The
            // Disposable is kept in subscription, and errors go to handleThrowable with false.
            appComponent.userApi2.deleteUserAccount(constant.getFeedbackUrl(), createParams(null), fields)
        }
        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { subscription = it }
        .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })
}
