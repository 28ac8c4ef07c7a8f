/*
 * A request helper for calls whose Retrofit response has no body.
 */
package caption

import retrofit2.Response
import app.network.module.RequestHelper

class RequestMap : RequestHelper<Response<Void>>()
