/*
 * Passes each observed boolean to the activity's bottom-controller animation; a null value throws
 * at the !! cast.
 */
package org.garratra.mvvm.view.video

import androidx.lifecycle.Observer

class BooleanStateObserver(
    private val videoActivity: VideoActivity
) : Observer<Boolean?> {

    override fun onChanged(it: Boolean?) {
        videoActivity.animateBottomController(it!!)
    }
}
