package multipart

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The parts of a multipart upload, as a Retrofit @PartMap takes them: text fields, and a file
 * under a key that carries its field and file name.
 */
object ParamBuilder {
    private val text = "text/plain".toMediaType()

    @JvmStatic
    fun fileKey(file: File, field: String, fileName: String): String = "$field\"; filename=\"$fileName"

    @JvmStatic
    fun filePart(file: File): RequestBody = file.asRequestBody("application/octet-stream".toMediaType())

    @JvmStatic
    fun textPart(value: String): RequestBody = value.toRequestBody(text)

    @JvmStatic
    fun intPart(value: Int): RequestBody = textPart(value.toString())
}
