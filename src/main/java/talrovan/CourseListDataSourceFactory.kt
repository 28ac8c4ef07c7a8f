package talrovan

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.hero.course.CourseListData

/**
 * Every call hands back the one dataSource made at construction, pushing it into sourceLiveData
 * first.
 */
class CourseListDataSourceFactory(url: String) : DataSource.Factory<Int, CourseListData.Data>() {
    private val dataSource = CourseListDataSource(url)
    val sourceLiveData = MutableLiveData<CourseListDataSource>()

    override fun create(): DataSource<Int, CourseListData.Data> {
        sourceLiveData.postValue(dataSource)
        return dataSource
    }

    /** Reloads the list from its first page. */
    fun invokeInvalidate() = dataSource.invalidate()

    /** Loads the page that failed again. */
    fun invalidateData() = dataSource.cancelRetry()
}
