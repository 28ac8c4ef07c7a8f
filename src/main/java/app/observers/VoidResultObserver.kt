package app.observers

import app.net.retrofit.ResponseHolder
import app.network.module.RequestHelper

/**
 * RequestHelper for responses that carry no body, typed as Void.
 */
class VoidResultObserver : RequestHelper<ResponseHolder<Void>>()
