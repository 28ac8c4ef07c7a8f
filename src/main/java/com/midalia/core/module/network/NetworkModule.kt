package com.midalia.core.module.network

import Ib.u782
import Ib.u783
import Ib.u786
import Ib.u78d
import Jb.u528
import Nb.u52d
import Vh.u52b
import Vh.u784
import Wh.u52e
import android.content.Context
import com.google.gson.Gson
import com.google.gson.u620
import com.google.gson.u781
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import http.readBodyString
import app.ui2.ContextUtils
import utils.logTag
import xb.u52c
import java.lang.reflect.Type
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NetworkModule {
    companion object {
        /**
         * Builds the client with 31-second timeouts, a request logger on debuggable builds, and
         * the Gson converter.
         */
        fun createRetrofit(context: Context, gson: Gson): Vh.u788 {
            val builder = u786.u37f()
            val unit = TimeUnit.SECONDS
            builder.މ = u528.Ԩ(31L, unit)
            builder.ދ = u528.Ԩ(31L, unit)
            builder.ފ = u528.Ԩ(31L, unit)

            // The logging interceptor is added only when the app is debuggable.
            if (ContextUtils.isDebuggable(context)) {
                val interceptor: u783 = object : u783 {
                    override fun Ϳ(chain: u52d): u78d {
                        // Request details are formatted for debugging only; the results are not kept
                        logTag(NetworkModule)
                        String.format("%14s", "method : ")
                        val request = chain.ԫ
                        val method = request.Ԩ
                        String.format("%14s", "endpoint : ")
                        String.format("%14s%s", "headers : ", "null")
                        request.ԩ.Ԭ().joinToString("\n", transform = HeaderLogFormatter(request))
                        String.format("%14s%s", "parameters : ", "null")

                        // A null or empty body skips parameter formatting; the request is still
                        // passed on at the end.
                        request.readBodyString()?.let { param ->
                            if (param.isEmpty()) {
                                return@let
                            }
                            // A body counts as JSON if it parses as an object or else as an array;
                            // "[1,2]" counts, "a=1" does not.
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
                                listOf(String.format("%14s%s", "parameters : ", "raw json"), u52c.ވ(param)).joinToString("\n")
                            } else if (param.contains("Content-Transfer-Encoding:")) {
                                listOf(String.format("%14s%s", "parameters : ", "multipart"), u52c.ވ(param)).joinToString("\n")
                            } else {
                                // Form bodies are split on & and each pair is URL-decoded; pieces
                                // without exactly one = are dropped, so "a=1&b&c=2=3" keeps only
                                // a:1.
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

                                // If no pair survives, the raw body is labelled unknown instead.
                                if (result.isNotEmpty()) {
                                    result.joinToString("\n")
                                } else {
                                    listOf(String.format("%14s%s", "parameters : ", "unknown"), u52c.ވ(param)).joinToString("\n")
                                }
                            }
                        }

                        // The original request is passed on unchanged.
                        return chain.Ԩ(request)
                    }
                }
                builder.Ԫ.add(interceptor)
            }

            val client = u786(builder)

            val platform = u784.ԩ
            val callAdapterFactories = java.util.ArrayList<Any>()
            val converterFactories = java.util.ArrayList<Any>()
            val urlBuilder = u782.u37f()
            // The path here is "/", whose last segment is empty, so the trailing-slash check below
            // passes.
            urlBuilder.ԩ(null, "https://www.google.com")
            val baseUrl = urlBuilder.Ϳ()
            val pathSegments = baseUrl.Ԭ
            // A base URL whose last path segment is not empty does not end in / and is rejected.
            if ("" != pathSegments[pathSegments.size - 1]) {
                throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
            }
            converterFactories.add(Xh.u37f(gson))
            callAdapterFactories.add(u52e())
            val callbackExecutor = platform.Ϳ()
            // The copy lets the default adapter be appended after the one already added.
            val callAdapterFactoriesCopy = java.util.ArrayList(callAdapterFactories)
            val defaultCallAdapterFactory: Vh.u52f = Vh.u52f(callbackExecutor)
            // hasJava8Types is 0 or 1 and adds one slot to the converter capacity.
            val hasJava8Types = if (platform.Ϳ) 1 else 0
            ( callAdapterFactoriesCopy ).addAll(
                if (hasJava8Types != 0) Arrays.asList<Any>(u52b.Ϳ, defaultCallAdapterFactory) else Collections.singletonList<Any>(
                    defaultCallAdapterFactory))
            // Capacity is the added converters plus one leading converter plus hasJava8Types; with
            // the single Gson factory that is 2 or 3.
            val converterFactoriesCopy = java.util.ArrayList<Any>(converterFactories.size + 1 + hasJava8Types)

                val data = Vh.u37f()
                data.Ϳ = true

            // Order is the leading converter, then Gson, then the optional last one.
            converterFactoriesCopy.add( data)
            converterFactoriesCopy.addAll(converterFactories)
            converterFactoriesCopy.addAll(if (hasJava8Types != 0) Collections.singletonList<Any>(
                Vh.u780.Ϳ) else emptyList<Any>())

            // Both factory lists are wrapped read-only before being handed over.
            return Vh.u788(client, baseUrl, Collections.unmodifiableList(converterFactoriesCopy), Collections.unmodifiableList(callAdapterFactoriesCopy), callbackExecutor)
        }
    }
    class CoreCefrGsonAdapter : u781<CoreCefr>, com.google.gson.u52e<CoreCefr> {
        /**
         * The text is upper-cased in the English locale before lookup, so "b2" is looked up as
         * "B2".
         */
        override fun Ϳ(json: com.google.gson.u52f, typeOfT: Type?, context: com.google.gson.u52d): CoreCefr = synchronized(this) { CoreCefr.fromValue(json.ԩ()?.uppercase(Locale.ENGLISH)) }

        /**
         * A null value is written as the value of A1.
         */
        override fun Ԩ(src: CoreCefr?, typeOfSrc: Type?, context: com.google.gson.u780?): u620 = synchronized(this) { u620((src ?: CoreCefr.A1).value) }
    }
    class DateGsonAdapter : u781<Date>, com.google.gson.u52e<Date> {
        /**
         * SimpleDateFormat is not thread-safe, so every method holds this object's lock while
         * using it.
         */
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

        override fun Ϳ(json: com.google.gson.u52f, type: Type, jsonDeserializationContext: com.google.gson.u52d): Date = synchronized(this) {
            try {
                // Numbers are taken as seconds and scaled to milliseconds; 1700000000 becomes
                // 1700000000000.
                Date(json.Ԩ().times(1000))
            } catch (e: Exception) {
                // Otherwise the text is parsed with the pattern; if that fails, the exception
                // thrown wraps the first error rather than the parse error.
                try {
                    dateFormat.parse(json.ԩ())!!
                } catch (e1: ParseException) {
                    throw com.google.gson.u5ef(e)
                }
            }
        }

        /**
         * Dates are written as text in the same pattern used to read them.
         */
        override fun Ԩ(
            date: Date,
            type: Type,
            jsonSerializationContext: com.google.gson.u780
        ): u620 = synchronized(this) { u620(dateFormat.format(date)) }
    }
}
