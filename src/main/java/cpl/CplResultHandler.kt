package cpl

import errors.ErrorMessages

/**
 * Forwards the CPL request result to [CplTaskRunner].
 */
class CplResultHandler(private val repository: CplTaskRunner) : Function1<Vh.u787<*>, Unit> {
    override fun invoke(union: Vh.u787<*>) {
        val response = union.Ϳ

        // On failure, passes the response code and the message looked up for it to the runner.
        if (response.Ԩ()) repository.onRequestSucceeded() else repository.onRequestFailed(response.ޥ, ErrorMessages.getMessage(response.ޥ))
    }
}
