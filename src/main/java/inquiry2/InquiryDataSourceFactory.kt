package inquiry2

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryData

class InquiryDataSourceFactory(url: String) : DataSource.Factory<Int, InquiryData.Data>() {

    /**
     * One data source is built here and every create call returns it.
     */
    val dataSource = InquiryPositionalDataSource(url)
    val dataSourceLiveData = MutableLiveData<InquiryPositionalDataSource>()

    override fun create() : DataSource<Int, InquiryData.Data> {
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
