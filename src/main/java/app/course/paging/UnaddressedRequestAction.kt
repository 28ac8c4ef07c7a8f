package app.course.paging

import app.base.ApiRequest
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * The request of a my-courses tab whose list the code gives no address for (its HistoryApi call is
 * made nowhere): it fails at once with that reason, so the tab shows its retry panel.
 */
class UnaddressedRequestAction(private val request: ApiRequest<*>, private val what: String) : () -> Any {
    override fun invoke(): Disposable {
        request.notifyError(-1, "no address for $what")
        return Disposables.disposed()
    }
}
