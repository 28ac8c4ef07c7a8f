/*
 * Maps a CaptionRepository to its initialState LiveData, for use as a switchMap selector.
 */
package app.caption.paging

import androidx.lifecycle.LiveData
import app.paging.LoadState
import caption2.CaptionRepository

internal object CaptionStateSelector : (CaptionRepository) -> LiveData<LoadState> {
    override fun invoke(it: CaptionRepository): LiveData<LoadState> {
        return it.initialState
    }
}
