/*
 * Fetches a file by GET and streams the body instead of buffering it; callers must read and close
 * it.
 */
package api2

import okhttp3.ResponseBody
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url url: String?): Flowable<ResponseBody>
}
