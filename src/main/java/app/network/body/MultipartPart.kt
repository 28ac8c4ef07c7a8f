package app.network.body

import okhttp3.RequestBody

/** One part of a multipart form (its parts are built by `multipart.ParamBuilder`). */
typealias MultipartPart = RequestBody
