package app.midalia.callback

import app.network.module.RequestHelper
import retrofit2.Response

/**
 * Fixes RequestHelper to a Response whose body type is Void.
 */
class VoidFetchTask : RequestHelper<Response<Void>>()
