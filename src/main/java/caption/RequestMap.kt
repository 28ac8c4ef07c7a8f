package caption

import app.net.retrofit.ResponseHolder
import app.network.module.RequestHelper

/**
 * Request helper whose response holder has a Void payload, so only success or failure is returned.
 */
class RequestMap : RequestHelper<ResponseHolder<Void>>()
