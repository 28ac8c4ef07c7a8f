/*
 * Row holder for a course that keeps the bound course and its click callback, which
 * CourseClickListener reads on a tap.
 */
package course

import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesData
import org.garratra.midalia.databinding.HolderItemMyCourseBinding

class CourseViewHolder(
    binding: HolderItemMyCourseBinding
) : BaseCoreComponent<HolderItemMyCourseBinding>(binding) {
    @JvmField
    var data: MyCoursesData.Data.Course? = null

    @JvmField
    var click: ((position: Int, data: MyCoursesData.Data.Course) -> Unit)? = null

    /** The names the adapter sets these by, and the screen that shows the row. */
    var course: MyCoursesData.Data.Course?
        get() = data
        set(value) { data = value }
    /**
     * Alias of click, as course is of data: both names read and write one field, so they never
     * disagree.
     */
    var onItemClick: ((position: Int, data: MyCoursesData.Data.Course) -> Unit)?
        get() = click
        set(value) { click = value }
}
