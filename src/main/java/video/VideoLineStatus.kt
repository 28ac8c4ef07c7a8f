package video

import app.network.module.RequestHelper
import retrofit2.Response

/** Request holder of a caption line's status update, which answers with no body. */
class VideoLineStatus : RequestHelper<Response<Void>>()
