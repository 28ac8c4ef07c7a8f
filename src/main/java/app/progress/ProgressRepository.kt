package app.progress

import app.net.retrofit.ResponseHolder
import app.network.module.RequestHelper

/**
 * Request helper for responses that carry no body (Void payload).
 */
class ProgressRepository : RequestHelper<ResponseHolder<Void>>()
