package video

import app.network.module.RequestHelper
import retrofit2.Response

/**
 * Request helper that deletes watched videos by id, required by TagFetchTask's list type.
 */
class TagSearchData : RequestHelper<Response<Void>>()
