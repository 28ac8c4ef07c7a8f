/*
 * A NetworkModule2 that only adds a fixed page size of 10.
 */
package app.mycourses3

import app.network.module.NetworkModule2

class MyCoursesPagedViewModel : NetworkModule2() {

    @JvmField
    val pageSize: Int = 10
}
