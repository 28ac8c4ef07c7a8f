/*
 * Wraps one dispatcher.consume(producer, consumer) call as a no-argument function to run later.
 */
package app.base

final class ConsumeAction(
    val dispatcher: Dispatcher<Any>,
    val producer: k0.u52d.u52b<Int>,
    val consumer: k0.u52d.u52a<Int, Any>
) : Function0<Unit> {
    override operator fun invoke() {
        dispatcher.consume(producer, consumer)
    }
}
