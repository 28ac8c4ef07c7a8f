/*
 * Passes the holder's current course to its review callback, and does nothing while either is
 * null.
 */
package app.calendar.course

class CourseReviewClick(private val holder: CalendarCourseReviewViewHolder) :
        Function0<Unit> {

    override fun invoke() {
        holder.course?.let { holder.onReviewClick?.invoke(it) }
    }
}
