/*
 * Updates the video screen from the network result of the video load. Loading shows the progress
 * view, success hands the loaded video data to the activity, and an error shows its message in the
 * network content view.
 */
package org.garratra.mvvm.view.video

import androidx.lifecycle.Observer
import org.garratra.midalia.R
import app.result.Result as NetworkResult
import org.garratra.mvvm.model.data.video.VideoInfoData
import org.garratra.views.NetworkContentView

class VideoStateObserver(
    private val videoActivity: VideoActivity
) : Observer<NetworkResult<*>?> {

    override fun onChanged(it: NetworkResult<*>?) {
        when (it) {
            is NetworkResult.LoadingState -> {
                videoActivity.findViewById<NetworkContentView>(R.id.networkContentView).showProgress()
            }
            is NetworkResult.Success<*> -> {
                videoActivity.applyVideoData((it.data as VideoInfoData).videoData)
            }
            is NetworkResult.ErrorState -> {
                videoActivity.findViewById<NetworkContentView>(R.id.networkContentView).showError(it.message)
            }
            // A null result changes nothing.
            null -> {}
        }
    }
}
