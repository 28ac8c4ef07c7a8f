package inquiry2

import androidx.lifecycle.MutableLiveData
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryData

class InquiryDataSourceFactory(url: String) : k0.u52b.u37f<Int, InquiryData.Data>() {

    /**
     * One data source is built here and every Ϳ call returns it.
     */
    val dataSource = InquiryPositionalDataSource(url)
    val dataSourceLiveData = MutableLiveData<InquiryPositionalDataSource>()

    override fun Ϳ() : k0.u52b<Int, InquiryData.Data> {
        dataSourceLiveData.ԯ(dataSource)
        return dataSource
    }
}
