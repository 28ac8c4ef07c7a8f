/*
 * Specialises RequestHelper for requests whose result type is CourseEndOutlineData.
 */
package app.course.api

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.course.CourseEndOutlineData

class CourseEndOutlineRequest : RequestHelper<CourseEndOutlineData>()
