/*
 * Predicate that passes any list, while a null or non-list value makes the cast throw.
 */
package app.video.model

import stream.Streamable

object ListPredicate : Streamable {
    override fun test(action: Any?): Boolean {
        action as List<*>
        return true
    }
}
