package app.network.body

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** One part of a multipart form. */
typealias MultipartPart = RequestBody

/** Builds the parts of a multipart form and the keys of its file parts. */
object ParamBuilder {
    fun text(value: String): MultipartPart = value.toRequestBody("text/plain".toMediaType())

    fun number(value: Int): MultipartPart = text(value.toString())

    fun file(file: File): MultipartPart = file.asRequestBody("application/octet-stream".toMediaType())

    /** The key under which a file part is sent: the field name, then the file name it carries. */
    fun fileKey(file: File, name: String, fileName: String): String = "$name\"; filename=\"$fileName"

    // The same parts under the names the uploads of multipart.ParamBuilder call.
    fun textPart(value: String): MultipartPart = text(value)
    fun intPart(value: Int): MultipartPart = number(value)
    fun filePart(file: File): MultipartPart = this.file(file)
}
