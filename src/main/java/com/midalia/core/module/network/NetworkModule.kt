/*
 * Builds the app's Retrofit client on OkHttp with 31-second connect, read and write timeouts, Gson
 * conversion and RxJava2 call adapters. In debuggable builds an interceptor reads each request
 * body and sorts it into raw JSON, multipart or form fields. It then passes the request on
 * unchanged. The nested Gson adapters map CoreCefr to and from its upper-cased string, and Date
 * from epoch seconds or a UTC text form. Each adapter call runs under a lock on that adapter.
 */
package com.midalia.core.module.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import app.rx.livedata.readBodyString
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NetworkModule {
    companion object {
        /**
         * The given gson is the only one the converter uses. The adapters below apply only if they
         * are registered on it.
         */
        fun createRetrofit(context: Context, gson: Gson): Retrofit {
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(31L, unit)
            builder.readTimeout(31L, unit)
            builder.writeTimeout(31L, unit)

            // Release builds get no interceptor at all.
            if (ContextUtils.isDebuggable(context)) {
                val interceptor: Interceptor = object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        // Request details are formatted for debugging only; the results are not kept
                        DeviceInfo.getClassName(NetworkModule)
                        String.format("%14s", "method : ")
                        val request = chain.request()
                        val method = request.method
                        String.format("%14s", "endpoint : ")
                        String.format("%14s%s", "headers : ", "null")
                        // Each header name goes through HeaderLogFormatter, giving one line per
                        // header joined by newlines.
                        request.headers.names().joinToString("\n", transform = HeaderLogFormatter(request))
                        String.format("%14s%s", "parameters : ", "null")

                        // A null or empty body skips the classification below.
                        request.readBodyString()?.let { param ->
                            if (param.isEmpty()) {
                                return@let
                            }
                            // A body is JSON if either JSONObject or JSONArray accepts it. For
                            // example, "[1,2]" fails the first and passes the second.
                            val isJson = try {
                                JSONObject(param)
                                true
                            } catch (e: JSONException) {
                                try {
                                    JSONArray(param)
                                    true
                                } catch (e1: JSONException) {
                                    false
                                }
                            }
                            val logMsg: String
                            logMsg = if (isJson) {
                                listOf(String.format("%14s%s", "parameters : ", "raw json"), param.trim()).joinToString("\n")
                            } else if (param.contains("Content-Transfer-Encoding:")) {
                                listOf(String.format("%14s%s", "parameters : ", "multipart"), param.trim()).joinToString("\n")
                            } else {
                                // Otherwise the body is split as form data. "a=1&b=x%20y" gives
                                // lines a:1 and b:x y, while "c=1=2" splits into three parts and
                                // is dropped.
                                val result = param.split("&".toRegex()).filter {
                                    it.contains("=")
                                }.mapNotNull {
                                    it.split("=").takeIf {
                                        it.size == 2
                                    }?.let { pair ->
                                        String.format("%14s", "parameters : ") + String.format("%s:%s",
                                            URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"))
                                    }
                                }

                                // If no piece was a clean key=value pair, the raw body is reported
                                // as unknown.
                                if (result.isNotEmpty()) {
                                    result.joinToString("\n")
                                } else {
                                    listOf(String.format("%14s%s", "parameters : ", "unknown"), param.trim()).joinToString("\n")
                                }
                            }
                        }

                        // The original request goes on, so nothing above alters what is sent.
                        return chain.proceed(request)
                    }
                }
                builder.addInterceptor(interceptor)
            }

            val client = builder.build()

            // Calls name their full URL with @Url; a relative one resolves against the backend's
            // base URL, the setting CoreConstant reads.
            return Retrofit.Builder()
                .client(client)
                .baseUrl(CoreConstant.hostUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }
    class CoreCefrGsonAdapter : JsonDeserializer<CoreCefr>, JsonSerializer<CoreCefr> {
        /**
         * Upper-casing uses a fixed English locale, so "b2" becomes "B2" on any device locale
         * before CoreCefr.fromValue maps it.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): CoreCefr = synchronized(this) { CoreCefr.fromValue(json.asString?.uppercase(Locale.ENGLISH)) }

        /**
         * A null CoreCefr is written as A1's value.
         */
        override fun serialize(src: CoreCefr?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement = synchronized(this) { JsonPrimitive((src ?: CoreCefr.A1).value) }
    }
    class DateGsonAdapter : JsonDeserializer<Date>, JsonSerializer<Date> {
        /**
         * SimpleDateFormat is not thread-safe, so every use of this shared instance is inside
         * synchronized(this). The pattern is read in UTC with a literal Z.
         */
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

        override fun deserialize(json: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date = synchronized(this) {
            try {
                // A number is taken as seconds since the epoch, so 1500 becomes 1,500,000 ms. A
                // non-numeric string makes asLong throw, which sends it to the text format.
                Date(json.asLong.times(1000))
            } catch (e: Exception) {
                try {
                    dateFormat.parse(json.asString)!!
                } catch (e1: ParseException) {
                    // Only a ParseException from the text form becomes a JsonParseException. Other
                    // failures escape as they are.
                    throw JsonParseException(e)
                }
            }
        }

        /**
         * Dates are always written in the text form, so a value read from epoch seconds comes back
         * out as a string.
         */
        override fun serialize(
            date: Date,
            type: Type,
            jsonSerializationContext: JsonSerializationContext
        ): JsonElement = synchronized(this) { JsonPrimitive(dateFormat.format(date)) }
    }
}
