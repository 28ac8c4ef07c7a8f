/*
 * Request helper typed for Retrofit responses that carry no body.
 */
package app.hero3

import retrofit2.Response
import app.network.module.RequestHelper

class VoidTaskSource : RequestHelper<Response<Void>>()
