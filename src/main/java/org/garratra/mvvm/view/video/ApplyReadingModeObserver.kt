/*
 * Passes each observed Boolean to the activity's reading-mode switch; a null value throws.
 */
package org.garratra.mvvm.view.video

import androidx.lifecycle.Observer

class ApplyReadingModeObserver(private val activity: VideoActivity) : Observer<Boolean?> {

    override fun onChanged(it: Boolean?) {
        activity.applyReadingModeFor(it!!)
    }
}
