package app.feed

import app.net.retrofit.ResponseHolder
import app.network.module.RequestHelper

/**
 * Request helper typed to ResponseHolder<Void>, so responses carry no payload value.
 */
class BookmarkCommand : RequestHelper<ResponseHolder<Void>>()
