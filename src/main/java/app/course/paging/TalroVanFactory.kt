package app.course.paging

import androidx.lifecycle.MutableLiveData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesData

/**
 * Supplies a CoursePageDataSource that is built once, in the constructor, from the given url.
 */
class TalroVanFactory(url: String) : k0.u52b.u37f<Int, MyCoursesData.Data.Course>() {
  val dataSource: CoursePageDataSource = CoursePageDataSource(url)
  val sourceLiveData = MutableLiveData<CoursePageDataSource>()

  /**
   * Every call returns the same dataSource, after passing it to sourceLiveData.
   */
  override fun Ϳ(): k0.u52b<Int, MyCoursesData.Data.Course> {
    sourceLiveData.ԯ(dataSource)
    return dataSource
  }
}
