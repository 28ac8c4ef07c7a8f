// Part of the backend stand-in (Backend.kt): video lists: search, saved and watched.
package backend

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * Video lists, paged by the offset and limit the app adds: search by keyword (from the search bar or
 * a tag; the region comes first), and the account's saved and watched videos. A list under a v2.2
 * base answers in the newer paged shape, others in the plain one. "media" serves a placeholder
 * image for the thumbnails.
 */
object Videos {
    fun register(backend: Backend) {
        backend.route("v32781a1e5c7580ac") { call -> list(call, search(call)) }
        backend.route("v1136556f81613aef") { call -> list(call, search(call)) }
        backend.route("va569f7ce23e5c2ee") { call -> list(call, call.requireAccount().saved.mapNotNull { call.backend.store.video(it) }) }
        backend.route("va63d27231e74fb3c") { call -> list(call, call.requireAccount().watched.mapNotNull { call.backend.store.video(it) }) }
        backend.route("media") { _ -> placeholder }
    }

    private fun search(call: Call): List<JsonObject> {
        val keyword = call.args.getOrNull(1) ?: call.param("keyword") ?: ""
        return call.backend.store.videos.filter { it.get("title").asString.contains(keyword, ignoreCase = true) }
    }

    /** One page of [videos] as list items (no captions), in the shape the path asks for. */
    fun list(call: Call, videos: List<JsonObject>): Any {
        val offset = call.param("offset")?.toIntOrNull() ?: 0
        val limit = call.param("limit")?.toIntOrNull() ?: 20
        val page = videos.drop(offset).take(limit).map { item(call, it) }
        if (!call.path.contains("v2.2")) return mapOf("data" to page)
        val total = videos.size
        return mapOf(
            "data" to mapOf(
                "currentPage" to offset / limit + 1,
                "from" to offset + 1,
                "to" to offset + page.size,
                "perPage" to limit,
                "total" to total,
                "lastPage" to (total + limit - 1) / limit,
                "hasPages" to (total > limit),
                "hasMorePages" to (offset + page.size < total),
                "items" to page,
            )
        )
    }

    fun item(call: Call, video: JsonObject): JsonObject = video.deepCopy().apply {
        remove("captionLines")
        addProperty("imageUrl", call.backend.baseUrl + get("imageUrl").asString)
        addProperty("saved", call.account?.saved?.contains(get("id").asInt) == true)
    }

    private val placeholder: ByteArray by lazy {
        val image = BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(0x3F51B5); fillRect(0, 0, 160, 90) }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
