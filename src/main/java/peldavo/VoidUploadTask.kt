/*
 * A RequestHelper for Retrofit calls whose response carries no body.
 */
package peldavo

import retrofit2.Response
import app.network.module.RequestHelper

class VoidUploadTask : RequestHelper<Response<Void>>()
