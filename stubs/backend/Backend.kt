// Stand-in for the app's backend: an HTTP server on 127.0.0.1 that keeps its data in memory.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Each endpoint is served under its neutral key (a vt-lib getter's name, a CoreConstant key or a
 * literal path the code names): the first path segment that has a route picks it, the segments
 * after it are the values the app formatted in, and any segments before it (bases, versions) only
 * tell where the app joined it. A part adds its endpoints with [route] in a few lines.
 */
class Backend(port: Int = 0) {
    val store = Store.seeded()
    private val routes = HashMap<String, (Call) -> Any?>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { serve(it) }
        Accounts.register(this)
        Videos.register(this)
        Watch.register(this)
        VideoModes.register(this)
        Challenges.register(this)
        Shorts.register(this)
        Payments.register(this)
        Profiles.register(this)
        Courses.register(this)
        MyCourses.register(this)
        Inquiries.register(this)
        Reviews.register(this)
        Quiz.register(this)
        Support.register(this)
        History.register(this)
        Pages.register(this)
        Leads.register(this)
        Legacy.register(this)
        Social.register(this)
        Analytics.register(this)
        Onboarding.register(this)
        Extras.register(this)
        Tester.register(this)
    }

    fun route(key: String, handler: (Call) -> Any?) {
        routes[key] = handler
    }

    fun start(): Backend {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val segments = exchange.requestURI.rawPath.split("/").filter { it.isNotEmpty() }.map { decode(it) }
            val at = segments.indexOfFirst { routes.containsKey(it) }
            if (at < 0) throw Failure(404, 404, "no endpoint for ${exchange.requestURI.path}")
            val call = Call(this, exchange, segments[at], segments.drop(at + 1))
            Reply(200, routes.getValue(segments[at])(call) ?: JsonObject())
        } catch (failure: Failure) {
            Reply(failure.status, mapOf("error" to mapOf("title" to failure.message, "code" to failure.code, "status" to failure.status)))
        }
        val bytes = (reply.body as? ByteArray) ?: (reply.body as? Page)?.html?.toByteArray() ?: gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", when (reply.body) {
            is ByteArray -> "application/octet-stream"
            is Page -> "text/html; charset=utf-8"
            else -> "application/json; charset=utf-8"
        })
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private class Reply(val status: Int, val body: Any)

    companion object {
        val gson = Gson()

        fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")

        /** Runs the stand-in on its own: `java -cp <classes and jars> backend.Backend [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend(args.firstOrNull()?.toInt() ?: 8080).start()
            println("backend stand-in at ${backend.baseUrl}")
        }
    }
}

/** A web page (text/html) to answer with. */
class Page(val html: String)

/** An error answer, in the shape the app's ApiError reads ({"error": {title, code, status}}). */
class Failure(val status: Int, val code: Int, message: String) : RuntimeException(message)

/** One request: its key, the values after the key, the query, the body and the signed-in account. */
class Call(val backend: Backend, private val exchange: HttpExchange, val key: String, val args: List<String>) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.path
    val query: Map<String, String> = parse(exchange.requestURI.rawQuery)
    val contentType: String = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
    val bytes: ByteArray = exchange.requestBody.readBytes()
    val body: Map<String, Any?> = readBody()

    val token: String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")

    /** The account whose token is in the Authorization header, or null for a guest or no token. */
    val account: Account? by lazy { token?.let { backend.store.accountFor(it) } }

    /** A token this backend issued, a guest's or an account's. */
    fun requireToken() {
        if (token == null || !backend.store.isToken(token)) throw Failure(401, 4001, "no valid token")
    }

    fun requireAccount(): Account = account ?: throw Failure(401, 4001, "sign in first")

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun param(name: String): String? = (body[name] ?: query[name])?.toString()

    /** Every value of a repeated query key (`types[]=a&types[]=b`). */
    fun params(name: String): List<String> = exchange.requestURI.rawQuery.orEmpty().split("&")
        .filter { Backend.decode(it.substringBefore("=")) == name }.map { Backend.decode(it.substringAfter("=")) }

    private fun readBody(): Map<String, Any?> {
        if (contentType.startsWith("multipart/")) return multipart(bytes.toString(Charsets.ISO_8859_1), contentType.substringAfter("boundary=").trim('"'))
        val text = bytes.toString(Charsets.UTF_8)
        if (text.isBlank()) return emptyMap()
        if (text.trimStart().startsWith("{")) {
            val json = JsonParser.parseString(text).asJsonObject
            return json.keySet().associateWith { name -> json.get(name).let { if (it.isJsonPrimitive) it.asString else it } }
        }
        return parse(text)
    }

    /** The parts of a multipart body by name; a file part is kept as its bytes' text. */
    private fun multipart(text: String, boundary: String): Map<String, Any?> =
        text.split("--$boundary").mapNotNull { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1).toString(Charsets.UTF_8)
        }.toMap()

    private fun parse(text: String?): Map<String, String> =
        text.orEmpty().split("&").filter { it.contains("=") }
            .associate { pair -> Backend.decode(pair.substringBefore("=")) to Backend.decode(pair.substringAfter("=")) }
}
