/*
 * A callback that does nothing; instance is a single shared object for callers.
 */
package app.speaking

internal class NoOpAction : Function0<Unit> {

    companion object {
        val instance = NoOpAction()
    }

    override fun invoke() {

    }
}
