package caption2

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.caption4.CaptionSaveStore
import org.garratra.mvvm.model.data.hero.caption.CaptionInfoData

class CaptionPagingSource(url: String) : DataSource.Factory<Int, CaptionInfoData.Data>() {
	val repositoryLiveData = MutableLiveData<CaptionRepository>()
	/**
	 * Sets the lateinit captionStore before any load.
	 */
	val repository = CaptionRepository(url).apply {
		captionStore = CaptionSaveStore()
	}

	override fun create(): DataSource<Int, CaptionInfoData.Data> {
		// Returns one shared instance and republishes it.
		repositoryLiveData.postValue(repository)
		return repository
	}
}
