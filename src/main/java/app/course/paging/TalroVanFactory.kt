package app.course.paging

import androidx.paging.DataSource
import androidx.lifecycle.MutableLiveData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesData

/**
 * Supplies a CoursePageDataSource built from the given url, rebuilt after the previous one is invalidated.
 */
class TalroVanFactory(private val url: String) : DataSource.Factory<Int, MyCoursesData.Data.Course>() {
  var dataSource: CoursePageDataSource = CoursePageDataSource(url)
    private set
  val sourceLiveData = MutableLiveData<CoursePageDataSource>()

  /**
   * Returns the current dataSource, replaced by a new one if it was invalidated, after passing it to sourceLiveData.
   */
  override fun create(): DataSource<Int, MyCoursesData.Data.Course> {
    if (dataSource.isInvalid) {
      dataSource = CoursePageDataSource(url)
    }
    sourceLiveData.postValue(dataSource)
    return dataSource
  }
}
