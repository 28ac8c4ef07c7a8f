/*
 * Specialises RequestHelper to a bodiless retrofit Response<Void> result type.
 */
package app.course.api

import retrofit2.Response
import app.network.module.RequestHelper

class CourseVoidRequest : RequestHelper<Response<Void>>()
