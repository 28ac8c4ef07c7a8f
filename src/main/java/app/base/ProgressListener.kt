/*
 * Declares five no-argument input and end callbacks for implementers to override.
 */
package app.base

interface ProgressListener {
    fun onClick()
    fun onLongClick()
    fun onSwipe()
    fun onScroll()
    fun onEnd()
}
