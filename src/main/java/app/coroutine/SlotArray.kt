/*
 * Base state: a nullable matcher slot array plus head and tail indices.
 */
package app.coroutine

internal abstract class SlotArray<S : Matcher2<*>> {
    var slots: Array<S?>? = null
    var head = 0
    var tail = 0
}
