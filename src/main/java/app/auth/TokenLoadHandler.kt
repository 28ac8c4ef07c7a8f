/*
 * Handles each value the login flowable emits. It resets the view model and reports a network
 * error if offline; otherwise it runs the onLoad callback for the current load type.
 */
package app.auth

import app.base.ApiRequest
import app.network.error.ErrorStrings
import app.ui2.DeviceInfo

class TokenLoadHandler
constructor(val vm: BaseAuthViewModel) : (String) -> Unit {
    override fun invoke(response: String) {
        with(vm) {
            reset()

            // When offline, the cache store is cleared, error -2 is notified, and no callback
            // runs.
            if (!DeviceInfo.isNetworkAvailable()) {
                ApiRequest.getCacheStore().clear()
                notifyError(-2, ErrorStrings.NETWORK)
                return
            }

            // Runs the callback registered for the current load type
            when (loadType.ordinal) {
                1 -> {
                    onLoadStart?.invoke()
                }

                2 -> {
                    onLoadRefresh?.invoke()
                }

                3 -> {
                    onLoadRetry?.invoke()
                }

                4 -> {
                    onLoadFinish?.invoke()
                }

                5 -> {
                    onLoadCancel?.invoke()
                }
            }
        }
    }
}
