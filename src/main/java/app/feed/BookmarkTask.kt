package app.feed

import app.base.ApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import url.UrlBuilder

/** Removes a caption bookmark: the second action of the bookmark endpoint that BookmarkRequest adds through. */
class BookmarkTask(private val host: BookmarkCommand, private val bookmarkId: Int, private val kind: Int) : () -> Disposable {
    override fun invoke(): Disposable {
        val api = ApiRequest.appComponent.purchaseHandler
        val constant = ApiRequest.constant
        val url = UrlBuilder.build(constant.ve10d4a75febfad6b(constant.context), constant.v26d442c51f205b27(constant.context))
        return api.submitSecondAction(url, ApiRequest.authManager.buildHeaders(null), StringKeyMap().apply { this["bookmark_id"] = bookmarkId })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { host.handleThrowable(it, false) }, onNext = { })
    }
}
