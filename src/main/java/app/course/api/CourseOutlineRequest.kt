/*
 * Specialises RequestHelper for requests whose result type is CourseOutlineData.
 */
package app.course.api

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.course.CourseOutlineData

class CourseOutlineRequest : RequestHelper<CourseOutlineData>()
