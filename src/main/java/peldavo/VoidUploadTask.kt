package peldavo

import app.net.retrofit.ResponseHolder
import app.network.module.RequestHelper

/**
 * Request helper whose response holder carries a Void payload.
 */
class VoidUploadTask : RequestHelper<ResponseHolder<Void>>()
