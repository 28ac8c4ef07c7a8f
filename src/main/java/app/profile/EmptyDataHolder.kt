package app.profile

import app.network.module.RequestHelper

/** A request whose answer carries no data: it only succeeds or fails. */
class EmptyDataHolder : RequestHelper<Any>()
