package app.course.api

import retrofit2.Response as ResponseHolder
import app.network.module.RequestHelper

/**
 * The Void payload means no response body value is expected.
 */
class CourseVoidRequest : RequestHelper<ResponseHolder<Void>>()
