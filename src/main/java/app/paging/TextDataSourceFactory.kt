package app.paging

import androidx.lifecycle.MutableLiveData
import com.midalia.core.mvvm.model.data.text.CoreTextData
import androidx.paging.DataSource
import app.text.TextPager

class TextDataSourceFactory(url: String) : DataSource.Factory<Int, CoreTextData>() {

    val sourceLiveData = MutableLiveData<TextPager>()

    val source = TextPager(url)

    /**
     * Every call hands out the same TextPager and republishes it with postValue, which works off
     * the main thread.
     */
    override fun create(): DataSource<Int, CoreTextData> {
        sourceLiveData.postValue(source)
        return source
    }
}
