/*
 * Forwards SeekBar events to optional callbacks; a null callback turns its event into a no-op.
 */
package app.ui2

import android.widget.SeekBar

class SeekBarListener: SeekBar.OnSeekBarChangeListener {
    var onProgressChangedCallback: ((progress: Int) -> Unit)? = null
    var onStartTrackingCallback: ((progress: Int) -> Unit)? = null
    var onStopTrackingCallback: ((progress: Int) -> Unit)? = null


    /**
     * Only user-driven changes pass, so progress set from code reaches no callback.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            onProgressChangedCallback?.invoke(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        onStartTrackingCallback?.invoke(seekBar.progress)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        onStopTrackingCallback?.invoke(seekBar.progress)
    }
}
