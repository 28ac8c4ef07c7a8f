package api2

import Ib.u78e
import reactive.Observable2
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url url: String?): Observable2<u78e>
}
