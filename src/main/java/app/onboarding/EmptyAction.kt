/*
 * A shared no-op callback for APIs that require a function returning nothing.
 */
package app.onboarding

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
