package app.course.api

import app.net.retrofit.ResponseHolder
import app.network.module.RequestHelper

/**
 * The Void payload means no response body value is expected.
 */
class CourseVoidRequest : RequestHelper<ResponseHolder<Void>>()
