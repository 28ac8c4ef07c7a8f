package app.caption.paging

import androidx.lifecycle.LiveData
import app.paging.LoadState as NetworkState
import caption2.CaptionRepository

/**
 * Function object that exposes the repository's network state for LiveData mapping.
 */
internal object CaptionStateSelector : (CaptionRepository) -> LiveData<NetworkState> {
    override fun invoke(it: CaptionRepository): LiveData<NetworkState> {
        return it.initialState
    }
}
