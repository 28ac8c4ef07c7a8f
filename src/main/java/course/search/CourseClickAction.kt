/*
 * Hands the holder's course to its click callback when both are set.
 */
package course.search

class CourseClickAction(
    val holder: CourseSearchViewHolder
) : Function0<Unit> {
    override fun invoke() {
        val item = holder.course ?: return
        val onClick = holder.onItemClick ?: return
        onClick(item)
    }
}
