/*
 * A shared callback that discards the Boolean it receives.
 */
package app.hero

object IgnoreBooleanAction : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) {

    }
}
