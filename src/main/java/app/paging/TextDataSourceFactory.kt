package app.paging

import androidx.lifecycle.MutableLiveData
import com.midalia.core.mvvm.model.data.text.CoreTextData
import androidx.paging.DataSource
import app.text.TextPager

class TextDataSourceFactory(private val url: String) : DataSource.Factory<Int, CoreTextData>() {

    val sourceLiveData = MutableLiveData<TextPager>()

    var source = TextPager(url)
        private set

    /**
     * Every call hands out the current TextPager, replaced by a new one once invalidated, and republishes it with postValue, which works off
     * the main thread.
     */
    override fun create(): DataSource<Int, CoreTextData> {
        if (source.isInvalid) {
            source = TextPager(url)
        }
        sourceLiveData.postValue(source)
        return source
    }
}
