package caption

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.caption.CaptionLineListData

class CaptionDataSourceFactory(baseUrl: String, withHeader: Boolean) : DataSource.Factory<Int, CaptionLineListData.Data.Caption>() {
    /**
     * create() always returns this one instance, so totalCount keeps pointing at the same live
     * data.
     */
    private val dataSource = CaptionListDataSource(baseUrl, withHeader)
    val sourceLiveData = MutableLiveData<CaptionListDataSource>()
    val totalCount = dataSource.totalCount

    override fun create(): DataSource<Int, CaptionLineListData.Data.Caption> {
        // postValue publishes later on the main thread, not during create().
        sourceLiveData.postValue(dataSource)
        return dataSource
    }
}
