/*
 * Returns a data source's afterState as the total, which may be null.
 */
package app.exam.di

import talrovan.CourseListDataSource

class ExtractTotalSelector : (CourseListDataSource) -> Int? {
    override operator fun invoke(dataSource: CourseListDataSource): Int? {
        return dataSource.afterState
    }
}
