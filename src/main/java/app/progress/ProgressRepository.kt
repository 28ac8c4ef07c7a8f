package app.progress

import retrofit2.Response as ResponseHolder
import app.network.module.RequestHelper

/**
 * Request helper for responses that carry no body (Void payload).
 */
class ProgressRepository : RequestHelper<ResponseHolder<Void>>()
