/*
 * Turns a finished CPL response into a runner callback: a success reports an empty result, and a
 * failure reports its status code and the looked-up message.
 */
package cpl

import app.network.error.ErrorStrings
import retrofit2.Response

/**
 * Forwards the CPL request result to [CplTaskRunner].
 */
class CplResultHandler(private val repository: CplTaskRunner) : Function1<Response<*>, Unit> {
    override fun invoke(response: Response<*>) {

        if (response.isSuccessful) repository.notifyEmpty() else repository.notifyError(response.code(), ErrorStrings.getMessage(response.code()))
    }
}
