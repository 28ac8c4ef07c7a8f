package app.hero3

import app.net.retrofit.ResponseHolder
import app.network.module.RequestHelper

/**
 * Typed to a Void response holder, so callers expect no body.
 */
class VoidTaskSource : RequestHelper<ResponseHolder<Void>>()
