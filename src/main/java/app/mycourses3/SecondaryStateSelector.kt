/*
 * A single shared function object, exposed as instance, that returns a CoursePageDataSource's
 * secondaryState as an untyped value.
 */
package app.mycourses3

import app.course.paging.CoursePageDataSource
import kotlin.jvm.functions.Function1

class SecondaryStateSelector : Function1<CoursePageDataSource, Any?> {

    override fun invoke(dataSource: CoursePageDataSource): Any? = dataSource.secondaryState

    companion object {
        @JvmField
        val instance = SecondaryStateSelector()
    }
}
