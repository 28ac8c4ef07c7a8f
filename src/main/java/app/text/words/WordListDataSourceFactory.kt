package app.text.words

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.text.ProTextData

/**
 * Every create() call returns the same data source instance and publishes it to observers.
 */
class WordListDataSourceFactory(url: String) : DataSource.Factory<Int, ProTextData>() {
    val dataSource = WordListDataSource(url)
    val sourceLiveData = MutableLiveData<WordListDataSource>()

    override fun create(): DataSource<Int, ProTextData> {
        // Uses postValue, so create() may run off the main thread.
        sourceLiveData.postValue(dataSource)

        return dataSource
    }
}
