/*
 * Declares a single callback that receives a new width and height as integers.
 */
package app.base

interface SizeChangeListener {
    fun onChanged(width: Int, height: Int)
}
