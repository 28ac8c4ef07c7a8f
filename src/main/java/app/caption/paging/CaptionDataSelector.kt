/*
 * Maps a CaptionRepository to its afterState LiveData, so a switchMap can follow whichever
 * repository is current.
 */
package app.caption.paging

import androidx.lifecycle.LiveData
import caption2.CaptionRepository
import org.garratra.mvvm.model.data.hero.caption.CaptionInfoData
import app.paging.LoadState

internal object CaptionDataSelector : (CaptionRepository) -> LiveData<LoadState> {
    override fun invoke(it: CaptionRepository): LiveData<LoadState> {
        return it.afterState
    }
}
