package app.midalia.callback

import app.network.module.RequestHelper
import app.net.retrofit.ResponseHolder

/**
 * Fixes RequestHelper to a ResponseHolder whose body type is Void.
 */
class VoidFetchTask : RequestHelper<ResponseHolder<Void>>()
