/*
 * Card holder that keeps the shown course and its click handler, both of which CourseClickCallback
 * reads on click.
 */
package app.course2

import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.hero.course.CourseListData
import org.garratra.midalia.databinding.HolderItemCourseCardCourseBinding

class CourseCardViewHolder(
    binding: HolderItemCourseCardCourseBinding
) : BaseCoreComponent<HolderItemCourseCardCourseBinding>(binding) {

    var onCourseClick: ((CourseListData.Data.Course) -> Unit)? = null
    var course: CourseListData.Data.Course? = null
    /**
     * Alias with no storage of its own: reading or setting it reads or replaces onCourseClick.
     */
    var onItemClick: ((CourseListData.Data.Course) -> Unit)?
        get() = onCourseClick
        set(value) { onCourseClick = value }
}
