/*
 * Forwards a click to onCourseClick with the holder's course, skipping it when either is null.
 */
package app.calendar.course

class CourseViewHolderClick(private val holder: CalendarCourseViewHolder) :
        Function0<Unit> {

    override fun invoke() {
        holder.course?.let { holder.onCourseClick?.invoke(it) }
    }
}
