/*
 * A RequestHelper for calls whose Retrofit response carries no body.
 */
package app.observers

import retrofit2.Response
import app.network.module.RequestHelper

class VoidResultObserver : RequestHelper<Response<Void>>()
