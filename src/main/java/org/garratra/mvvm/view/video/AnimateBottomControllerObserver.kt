/*
 * Forwards each non-null Boolean LiveData value to the activity's bottom-controller animation.
 */
package org.garratra.mvvm.view.video

import androidx.lifecycle.Observer

class AnimateBottomControllerObserver(private val activity: VideoActivity) : Observer<Boolean?> {

    override fun onChanged(it: Boolean?) {
        activity.animateBottomController(it!!)
    }
}
