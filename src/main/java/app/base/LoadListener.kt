/*
 * Declares six no-argument callbacks that an implementer must all provide.
 */
package app.base

interface LoadListener {
    fun onStart()
    fun onStop()
    fun onPause()
    fun onResume()
    fun onSelect()
    fun onClose()
}
