/*
 * Declares seven no-argument playback state callbacks for implementers to override.
 */
package app.base

interface PlaybackListener {
    fun onDismiss()
    fun onShow()
    fun onHide()
    fun onLoading()
    fun onError()
    fun onSuccess()
    fun onRetry()
}
