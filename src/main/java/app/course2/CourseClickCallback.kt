/*
 * When invoked, hands the holder's course to onCourseClick; a null course or handler means nothing
 * happens.
 */
package app.course2

class CourseClickCallback(val owner: CourseCardViewHolder): Function0<Unit> {

    override fun invoke() {
        owner.course?.let {
            owner.onCourseClick?.invoke(it)
        }
    }
}
