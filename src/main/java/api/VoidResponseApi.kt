package api

interface VoidResponseApi {
    @Yh.u620
    fun updateVoid(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<Vh.u787<Void>>

    @Yh.u528
    fun requestVoid(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<Vh.u787<Void>>

    @Yh.u58f
    @Yh.u780
    fun uploadVoid(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u783 partMap: Map<String, @JvmSuppressWildcards U7.u528>
    ): S8.u528<Vh.u787<Void>>
}
