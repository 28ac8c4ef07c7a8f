package app.profile

import app.base.ApiRequest
import app.ui2.ContextUtils
import io.reactivex.functions.Consumer
import org.garratra.midalia.R

/** Ends a request with an error code found before it was sent (such as -2: no network). */
class ErrorCodeConsumer(private val request: ApiRequest<*>) : Consumer<Int> {
    override fun accept(code: Int) {
        request.notifyError(code, ContextUtils.getLocalizedResources().getString(R.string.noNetworkConnection))
    }
}
