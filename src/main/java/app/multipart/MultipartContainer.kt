package app.multipart

/**
 * The form fields of a multipart request and the parts made of them; a part reports its progress
 * through its callback, and a failure goes to errorHandler.
 */
class MultipartContainer(val params: Map<String, *>) {
    var parts: List<Part>? = null
    var errorHandler: ((Throwable) -> Unit)? = null

    class Part {
        var callback: ((Long, Long) -> Unit)? = null
    }
}
