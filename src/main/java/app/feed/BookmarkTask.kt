/*
 * A task that, when invoked, sends one bookmark change for bookmarkId on an IO thread and returns
 * the subscription's Disposable; errors go to the host's handler on the main thread, and a success
 * is ignored.
 */
package app.feed

import app.base.ApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import url.UrlBuilder

/** Adds (kind 0) or removes (kind 1) a caption bookmark: the first or second action of the bookmark endpoint. */
class BookmarkTask(private val host: BookmarkCommand, private val bookmarkId: Int, private val kind: Int) : () -> Disposable {
    override fun invoke(): Disposable {
        val api = ApiRequest.appComponent.submitApi
        val constant = ApiRequest.constant
        val url = UrlBuilder.build(constant.ve10d4a75febfad6b(constant.context), constant.v26d442c51f205b27(constant.context))
        val body = StringKeyMap().apply { this["bookmark_id"] = bookmarkId }
        val headers = ApiRequest.authManager.buildHeaders(null)
        // Kind 0 takes the first action; any other value, not only 1, takes the second.
        return (if (kind == 0) api.submitFirstAction(url, headers, body) else api.submitSecondAction(url, headers, body))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { host.handleThrowable(it, false) }, onNext = { })
    }
}
