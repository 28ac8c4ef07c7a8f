/*
 * Checks the password by posting it as a form field to the account server's verify address, with
 * the shared request parameters. The network call runs on the IO scheduler and its answer or error
 * reaches the holder on the main thread. The returned Disposable is the caller's only way to
 * cancel it.
 */
package app.profile

import android.net.Uri
import app.base.ApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.garratra.constant.Constant

/** Checks the account's current password with the backend; the answer goes to the verifier's callbacks. */
class PasswordVerifyFlow(
    private val verifier: VerifyOldPasswordHolder,
    private val password: String,
    private val kind: Int
) : () -> Disposable {
    override fun invoke(): Disposable {
        val constant = ApiRequest.constants as Constant
        // appendEncodedPath adds the constant's segment as it is, without encoding it again, so
        // that segment must already be URL-safe.
        val url = Uri.parse(constant.getAccountUrl()).buildUpon().appendEncodedPath(constant.v2b3a3f7a09730af5(constant.context)).build().toString()
        // The password goes in the form body, not the address, so it stays out of the URL.
        return ApiRequest.getAppComponent().userApi.verifyOldPassword(url, ApiRequest.params(null), mapOf("password" to password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ verifier.notifySuccess(it) }, { verifier.handleThrowable(it, false) })
    }
}
