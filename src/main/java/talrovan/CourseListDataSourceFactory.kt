package talrovan

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.hero.course.CourseListData

/**
 * Every call makes a new dataSource and hands it back, pushing it into sourceLiveData first.
 */
class CourseListDataSourceFactory(private val url: String) : DataSource.Factory<Int, CourseListData.Data>() {
    private var dataSource = CourseListDataSource(url)
    val sourceLiveData = MutableLiveData<CourseListDataSource>()

    override fun create(): DataSource<Int, CourseListData.Data> {
        dataSource = CourseListDataSource(url)
        sourceLiveData.postValue(dataSource)
        return dataSource
    }

    /** Reloads the list from its first page. */
    fun invokeInvalidate() = dataSource.invalidate()

    /** Loads the page that failed again. */
    fun invalidateData() = dataSource.cancelRetry()
}
