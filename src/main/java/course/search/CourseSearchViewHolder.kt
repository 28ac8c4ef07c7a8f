/*
 * Search result holder storing a course and a click callback, both mutable and nullable;
 * CourseClickAction reads them each time it is invoked, so later assignments take effect.
 */
package course.search

import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.hero.course.CourseCardsData
import org.garratra.midalia.databinding.HolderItemSearchCourseBinding

class CourseSearchViewHolder(
    binding: HolderItemSearchCourseBinding
) : BaseCoreComponent<HolderItemSearchCourseBinding>(binding) {

    var onItemClick: ((CourseCardsData.Data.Card.Course) -> Unit)? = null
    var course: CourseCardsData.Data.Card.Course? = null
}
