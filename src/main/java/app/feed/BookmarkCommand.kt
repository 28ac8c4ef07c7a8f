package app.feed

import retrofit2.Response
import app.network.module.RequestHelper

/**
 * Request helper typed to Response<Void>, so responses carry no payload value.
 */
class BookmarkCommand : RequestHelper<Response<Void>>()
