/*
 * Turns any throwable from a network call into an ApiError whose info holds a numeric code, a
 * title, the request URL, the headers, a reshaped request body and the stack trace. The init block
 * unwraps a CompositeException to its first element, reads a Retrofit HttpException's error body
 * with Gson against two error-body shapes, and falls back to codeOf and ErrorStrings when no code
 * is found. The request body is rewrapped as a JSON envelope tagged raw json, form or unknown.
 * ErrorFactory.wrap returns an existing ApiError as it is, and createErrorResponse builds a
 * synthetic 400 HttpException.
 */
package app.network.error

import app.connectivity.ConnectivityException
import app.rx.livedata.readBodyString
import com.google.gson.JsonParser
import io.reactivex.exceptions.CompositeException
import app.ui2.DeviceInfo
import com.google.gson.JsonObject
import com.midalia.core.mvvm.model.data.auth.CoreAuthErrorBody
import com.midalia.core.mvvm.model.data.auth.CoreErrorBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URLDecoder
import java.net.UnknownHostException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Error holding the code, title and request details ([ErrorInfo]) gathered from a failure.
 */
class ApiError(throwable: Throwable?) : Throwable(null as String?) {

    companion object {

        const val serialVersionUID = 0

        /**
         * Maps a throwable to a code: the HTTP status for an HttpException (a 404 gives 404), -2
         * for an IOException or for a CompositeException holding a timeout, refused connection,
         * unknown host or ConnectivityException, and -1 otherwise, null included.
         */
        @JvmStatic
        fun codeOf(throwable: Throwable?): Int {
            if (throwable == null) {
                return -1
            }
            if (throwable is HttpException) {
                return throwable.code()
            }
            if (throwable is IOException) {
                return -2
            }
            if (throwable is CompositeException) {
                // Unlike the init block, this scans every wrapped exception, and the return inside
                // when leaves codeOf at the first match.
                throwable.exceptions.forEach {
                    when (it) {
                        is SocketTimeoutException,
                        is ConnectException,
                        is UnknownHostException,
                        is ConnectivityException -> return -2
                    }
                }
            }
            return -1
        }

    }

    class ErrorInfo(
        val code: Int,
        val title: String?,
        val url: String?,
        val headers: HashMap<String, String?>?,
        val body: String?,
        message: String?
    )

    val info: ErrorInfo

    init {

        // For a CompositeException only its first wrapped throwable is kept, and the response, code and title
        // below all come from that element rather than from the wrapper.
        val t = if (throwable is CompositeException) throwable.exceptions[0] else throwable
        val rs = (t as? HttpException)?.response()

        val request = rs?.raw()?.request
        // string() consumes the OkHttp body, so this response's error body can be read only once.
        val string = rs?.errorBody()?.string()

        var errors = if (!string.isNullOrEmpty())
            try {
                // The same string is parsed into both shapes; each field takes the CoreErrorBody
                // first error's value first and falls back to the auth shape, so the title tries
                // title, then error.title, then the exception message.
                val errorBody = DeviceInfo.gson.fromJson(string, CoreErrorBody::class.java)
                val vtEndpointsErrorBody = DeviceInfo.gson.fromJson(
                    string,
                    CoreAuthErrorBody::class.java
                )

                val firstError = errorBody?.errors?.firstOrNull()
                val code = firstError?.code ?: vtEndpointsErrorBody?.error?.code
                val title = firstError?.title ?: vtEndpointsErrorBody?.error?.title ?: vtEndpointsErrorBody?.error?.exception?.message
                val status = firstError?.status ?: vtEndpointsErrorBody?.error?.status ?: vtEndpointsErrorBody?.error?.statusCode

                // Only a found code yields a normalised single-error body; a parse failure or a
                // missing code leaves errors null, so the fallbacks below apply.
                if (code != null) {
                    CoreErrorBody(
                        listOf(
                            CoreErrorBody.Error(title, code, status)
                        )
                    )
                } else {
                    null
                }

            } catch (exception: Exception) {
                null
            }
        else
            null

        // A body whose code is 1001 gives 1001; a 500 whose body cannot be parsed falls to codeOf
        // and gives 500.
        val code = errors?.errors?.firstOrNull()?.code ?: codeOf(t)

        // When the body gave an error, its title is used even if null; the throwable-based titles
        // apply only when errors is null or empty.
        val title = if (errors?.errors != null && errors.errors!!.isNotEmpty()) errors.errors!![0].title else when {
            t == null -> ErrorStrings.UNKNOWN

            t is HttpException -> ErrorStrings.getMessage(t.code())

            t is IOException -> ErrorStrings.NETWORK

            // t was already unwrapped, so this branch runs only when the first wrapped element is
            // itself a CompositeException.
            t is CompositeException -> with(t.exceptions) {
                when {
                    any { it is SocketTimeoutException } -> ErrorStrings.NETWORK
                    any { it is ConnectException } -> ErrorStrings.NETWORK
                    any { it is UnknownHostException } -> ErrorStrings.NETWORK
                    any { it is ConnectivityException } -> ErrorStrings.NETWORK
                    else -> t.message
                }
            }
            else -> t.message
        }

        // Null when there is no request or its body reads as null or empty.
        val body: String? = run {
            val body = request?.let { it.readBodyString() }
            if (body.isNullOrEmpty()) return@run null

            var bodyString: String? = body
            try {
                // JSONObject is built only to test the text; a JSONException drops to the array
                // test. Valid JSON is wrapped as {"type":"raw json","parameters":<body>}, parsed
                // with Gson and reserialised through DeviceInfo, keeping the unformatted envelope
                // if that throws or returns null.
                JSONObject(body)
                bodyString = """
                    {
                        "type":"raw json",
                        "parameters":$body
                    }
                """.trimIndent()
                try {
                    val json = JsonParser.parseString(bodyString)
                    if (json !is JsonObject) throw IllegalStateException("Not a JSON Object: ${json}")
                    bodyString = with(DeviceInfo) { json.toJson() } ?: bodyString
                } catch (e: Exception) {
                }
            } catch (e: JSONException) {
                try {
                    JSONArray(body)
                    bodyString = """
                    {
                        "type":"raw json",
                        "parameters":$body
                    }
                """.trimIndent()
                    try {
                        val json = JsonParser.parseString(bodyString)
                        if (json !is JsonObject) throw IllegalStateException("Not a JSON Object: ${json}")
                        bodyString = with(DeviceInfo) { json.toJson() } ?: bodyString
                    } catch (e: Exception) {
                    }
                } catch (e: JSONException) {
                    // Multipart text is kept verbatim as bodyString.
                    if (body.contains("Content-Transfer-Encoding:")) {
                        // multipart bodies are kept as they are
                    } else {
                        val parameters = hashMapOf<String, String>()
                        // Form text such as "a=1&b=x%20y" decodes to {"a":"1","b":"x y"}; a piece
                        // without exactly one "=", such as "k=a=b" or "flag", is dropped.
                        body.split("&".toRegex()).forEach {
                            if (it.contains("=")) {
                                val data = it.split("=")
                                if (data.size == 2) {
                                    val key = URLDecoder.decode(data[0], "UTF-8")
                                    val value = URLDecoder.decode(data[1], "UTF-8")
                                    parameters[key] = value
                                }
                            }
                        }

                        // With no decoded pair, the body is inserted unquoted into an envelope
                        // typed unknown.
                        if (parameters.isEmpty()) {
                            bodyString = """
                    {
                        "type":"unknown",
                        "parameters":$body
                    }
                    """.trimIndent()
                        } else {
                            // The decoded pairs go under parameters with type form and are
                            // serialised through DeviceInfo.
                            val dataMap = hashMapOf<String, Any>()
                            dataMap["type"] = "form"
                            dataMap["parameters"] = parameters
                            bodyString = with(DeviceInfo) { dataMap.toJson() }
                        }
                    }
                }
            }

            bodyString
        }

        // Each header name maps to the single value headers[key] returns, which for a repeated
        // name is its last value.
        val header = request?.let {
            hashMapOf<String, String?>().also { map ->
                it.headers.let { headers ->
                    headers.names().forEach { key ->
                        map[key] = headers[key]
                    }
                }
            }
        }

        // With no request the url is the text "null", since the template renders a null value that
        // way; the stack trace fills the message parameter.
        info = ErrorInfo(
            code,
            title,
            "${request?.url}",
            header,
            body,
            t?.stackTraceToString()
        )
    }


    object ErrorFactory {

        /**
         * An existing ApiError is returned unchanged; if building a new one throws an Exception,
         * that exception is wrapped instead.
         */
        fun wrap(throwable: Throwable?): ApiError {
            return try {
                (throwable as? ApiError) ?: ApiError(throwable)
            } catch (throwable1: Exception) {
                ApiError(throwable1)
            }
        }

        /**
         * The HTTP status is always 400 and errorCode goes into error.code; JSONObject.quote
         * escapes the message, so quotes or backslashes keep the JSON valid.
         */
        fun createErrorResponse(errorCode: Int, message: String): HttpException {
            val contentType = "application/json; charset=utf-8".toMediaTypeOrNull()

            val content = """
                {
                  "error": {
                    "title": ${JSONObject.quote(message)},
                    "code": $errorCode,
                    "status": 400
                  }
                }
            """.trimIndent()

            // Create a ResponseBody with the content type and content
            val responseBody = content.toResponseBody(contentType)

            return HttpException(Response.error<Any>(400, responseBody))
        }
    }
}
