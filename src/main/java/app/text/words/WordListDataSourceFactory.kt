package app.text.words

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.text.ProTextData

/**
 * Every create() call returns a new data source instance and publishes it to observers.
 */
class WordListDataSourceFactory(private val url: String) : DataSource.Factory<Int, ProTextData>() {
    var dataSource = WordListDataSource(url)
        private set
    val sourceLiveData = MutableLiveData<WordListDataSource>()

    override fun create(): DataSource<Int, ProTextData> {
        // Uses postValue, so create() may run off the main thread.
        val source = WordListDataSource(url)
        dataSource = source
        sourceLiveData.postValue(source)

        return source
    }
}
