package talrovan

import androidx.lifecycle.MutableLiveData
import k0.u52b
import org.garratra.mvvm.model.data.hero.course.CourseListData

/**
 * Every call hands back the one dataSource made at construction, pushing it into sourceLiveData
 * first.
 */
class CourseListDataSourceFactory(url: String) : u52b.u37f<Int, CourseListData.Data>() {
    private val dataSource = CourseListDataSource(url)
    private val sourceLiveData = MutableLiveData<CourseListDataSource>()

    override fun Ϳ(): u52b<Int, CourseListData.Data> {
        sourceLiveData.ԯ(dataSource)
        return dataSource
    }
}
