package caption2

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.caption4.CaptionSaveStore
import org.garratra.mvvm.model.data.hero.caption.CaptionInfoData

class CaptionPagingSource(private val url: String) : DataSource.Factory<Int, CaptionInfoData.Data>() {
	val repositoryLiveData = MutableLiveData<CaptionRepository>()
	/**
	 * Sets the lateinit captionStore before any load.
	 */
	val repository = CaptionRepository(url).apply {
		captionStore = CaptionSaveStore()
	}

	override fun create(): DataSource<Int, CaptionInfoData.Data> {
		// Returns the initial instance until it is invalidated, then a new one, and publishes it.
		val source = if (!repository.isInvalid) repository else CaptionRepository(url).apply {
			captionStore = CaptionSaveStore()
		}
		repositoryLiveData.postValue(source)
		return source
	}
}
