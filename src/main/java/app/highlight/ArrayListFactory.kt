/*
 * Supplies a new, empty ArrayList of Any each time it is invoked.
 */
package app.highlight

internal object ArrayListFactory : () -> ArrayList<Any> {
    override fun invoke() = ArrayList<Any>()
}
