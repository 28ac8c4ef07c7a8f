/*
 * Turns NetworkState values from a video request into activity updates: Loading calls
 * stateView.showLoading, Error passes its error to stateView.showError, and Success hands its data
 * to the activity. Kind 0 sends that data to updateVideoInfo and kind 1 to loadVideoInPlay. Any
 * other NetworkState subtype is ignored.
 */
package org.garratra.mvvm.view.videopro

import androidx.lifecycle.Observer
import org.garratra.mvvm.model.data.video.VideoProInfoData
import com.midalia.core.module.network.state.NetworkState

// Reacts to the loading, success and error states of a video request.
class VideoProStateObserver<T>(
    private val kind: Int,
    private val activity: Any
) : Observer<T> {

    override fun onChanged(t: T) {

        when (kind) {
            0 -> {
                // t must be a NetworkState, and a Success payload must be a VideoProInfoData, or
                // the casts throw.
                val o = t as NetworkState
                when (o) {
                    is NetworkState.Loading -> {
                        (activity as VideoProActivity).viewBinding.stateView.showLoading()
                    }

                    is NetworkState.Error -> {
                        (activity as VideoProActivity).viewBinding.stateView.showError(o.error)
                    }

                    is NetworkState.Success -> {
                        (activity as VideoProActivity).updateVideoInfo(o.data as VideoProInfoData)
                    }

                    else -> {}
                }
            }

            // Handles states exactly as kind 0 does, except that Success data goes to
            // loadVideoInPlay instead.
            1 -> {
                val o = t as NetworkState
                when (o) {
                    is NetworkState.Loading -> {
                        (activity as VideoProActivity).viewBinding.stateView.showLoading()
                    }

                    is NetworkState.Success -> {
                        (activity as VideoProActivity).loadVideoInPlay(o.data as VideoProInfoData)
                    }

                    is NetworkState.Error -> {
                        (activity as VideoProActivity).viewBinding.stateView.showError(o.error)
                    }

                    else -> {}
                }
            }

            else -> throw NullPointerException()
        }

    }

}
