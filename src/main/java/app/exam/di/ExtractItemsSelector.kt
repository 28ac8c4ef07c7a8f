/*
 * Function object returning a data source's initialState as the item list, or null.
 */
package app.exam.di

import talrovan.CourseListDataSource

class ExtractItemsSelector : (CourseListDataSource) -> List<CourseData>? {
    override operator fun invoke(dataSource: CourseListDataSource): List<CourseData>? {
        return dataSource.initialState
    }
}
