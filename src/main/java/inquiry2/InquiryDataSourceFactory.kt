package inquiry2

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryData

class InquiryDataSourceFactory(private val url: String) : DataSource.Factory<Int, InquiryData.Data>() {

    /**
     * The current data source; create builds a new one once it has been invalidated.
     */
    var dataSource = InquiryPositionalDataSource(url)
        private set
    val dataSourceLiveData = MutableLiveData<InquiryPositionalDataSource>()

    override fun create() : DataSource<Int, InquiryData.Data> {
        if (dataSource.isInvalid) {
            dataSource = InquiryPositionalDataSource(url)
        }
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
