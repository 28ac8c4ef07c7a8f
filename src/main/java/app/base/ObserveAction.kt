/*
 * Wraps one dispatcher.observe(supplier, subscriber) call as a no-argument function that can run
 * later.
 */
package app.base

final class ObserveAction(
    val dispatcher: Dispatcher<Any>,
    val supplier: k0.u52d.u52c<Int>,
    val subscriber: k0.u52d.u528<Int, Any>
) : Function0<Unit> {
    override operator fun invoke() {
        dispatcher.observe(supplier, subscriber)
    }
}
