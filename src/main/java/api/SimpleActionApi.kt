package api

interface SimpleActionApi {
    /**
     * Sends only url and headers, and the Void payload can only be null.
     */
    @Yh.u780
    fun performAction(
        @Yh.u78a url: String,
        @Yh.u560 headers: Map<String, String>
    ): S8.u528<Vh.u787<Void>>
}
