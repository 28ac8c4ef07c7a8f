/*
 * LiveData observer that forwards only successful network results to the view as VideoPointData;
 * any other result or a null value is ignored.
 */
package org.garratra.mvvm.view.videopro.landing

import androidx.lifecycle.Observer
import org.garratra.module.network.result.NetworkResult
import org.garratra.mvvm.model.data.video.VideoPointData

class VideoPointObserver(private val view: VideoProLandingView): Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A value that isn't a NetworkResult makes this cast throw, and a Success value that isn't
        // VideoPointData fails the cast below.
        when (val networkResult = t as NetworkResult<*>?) {
            is NetworkResult.Success -> view.updateVideoProInfo(networkResult.value as VideoPointData)
            else -> Unit
        }
    }
}
