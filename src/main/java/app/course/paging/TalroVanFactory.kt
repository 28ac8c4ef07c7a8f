package app.course.paging

import androidx.paging.DataSource
import androidx.lifecycle.MutableLiveData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesData

/**
 * Supplies a CoursePageDataSource that is built once, in the constructor, from the given url.
 */
class TalroVanFactory(url: String) : DataSource.Factory<Int, MyCoursesData.Data.Course>() {
  val dataSource: CoursePageDataSource = CoursePageDataSource(url)
  val sourceLiveData = MutableLiveData<CoursePageDataSource>()

  /**
   * Every call returns the same dataSource, after passing it to sourceLiveData.
   */
  override fun create(): DataSource<Int, MyCoursesData.Data.Course> {
    sourceLiveData.postValue(dataSource)
    return dataSource
  }
}
