package challenge

import app.network.module.RequestHelper
import retrofit2.Response

/**
 * Repository whose result type is Response<Void>, the same as CommentRepository's.
 */
class VoidResultRepository : RequestHelper<Response<Void>>()
