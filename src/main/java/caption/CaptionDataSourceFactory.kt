package caption

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.caption.CaptionLineListData

class CaptionDataSourceFactory(private val baseUrl: String, private val withHeader: Boolean) : DataSource.Factory<Int, CaptionLineListData.Data.Caption>() {
    /**
     * create() returns a new instance once the current one is invalidated, and totalCount reads
     * the live data of the latest one.
     */
    private var dataSource = CaptionListDataSource(baseUrl, withHeader)
    val sourceLiveData = MutableLiveData<CaptionListDataSource>()
    val totalCount get() = dataSource.totalCount

    override fun create(): DataSource<Int, CaptionLineListData.Data.Caption> {
        // postValue publishes later on the main thread, not during create().
        if (dataSource.isInvalid) {
            dataSource = CaptionListDataSource(baseUrl, withHeader)
        }
        sourceLiveData.postValue(dataSource)
        return dataSource
    }
}
