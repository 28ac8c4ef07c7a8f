// Part of the backend stand-in (Backend.kt): its in-memory data and seed files.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Account(
    val id: Int,
    val email: String,
    var password: String,
    var name: String,
    var gender: String?,
    var birthday: String?,
) {
    var language = "enUS"
    var dictionaryMode = "enUS"
    val saved = CopyOnWriteArrayList<Int>()
    val watched = CopyOnWriteArrayList<Int>()
    val savedTexts = CopyOnWriteArrayList<Int>()
    val savedCaptions = CopyOnWriteArrayList<Int>()
    var learningTime = "21:00"
    var learningTimeEnabled = false
}

/**
 * The backend's data, in memory: accounts and their tokens, plus the content read at start from the
 * seed files in backend/seed (videos with captions in two languages, words, a course, shorts and
 * challenges).
 */
class Store private constructor() {
    private val accounts = CopyOnWriteArrayList<Account>()
    private val tokens = ConcurrentHashMap<String, Int>()

    /** The analytics batches the app uploaded, each as it came. */
    val analyticsBatches = CopyOnWriteArrayList<List<JsonObject>>()
    /** The names of the app's own logged events, as they came up. */
    val loggedEvents = CopyOnWriteArrayList<String>()
    /** The redeem codes issued (code to plan id): none until a test issues one. */
    val redeemCodes = ConcurrentHashMap<String, String>()

    val videos: List<JsonObject> by lazy { seed("videos").map { it.asJsonObject } }

    fun seed(name: String): JsonArray =
        Store::class.java.getResourceAsStream("/backend/seed/$name.json")!!.reader().use { JsonParser.parseReader(it).asJsonArray }

    fun findAccount(email: String): Account? = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }

    fun addAccount(email: String, password: String, name: String, gender: String?, birthday: String?): Account {
        synchronized(accounts) {
            if (findAccount(email) != null) throw Failure(400, 4101, "this email is already signed up")
            return Account(accounts.size + 1, email, password, name, gender, birthday).also { accounts.add(it) }
        }
    }

    /** A new token; guest tokens (no account) are kept under id 0. */
    fun issueToken(account: Account?): String =
        UUID.randomUUID().toString().also { tokens[it] = account?.id ?: 0 }

    fun isToken(token: String): Boolean = tokens.containsKey(token)

    fun accountFor(token: String): Account? = tokens[token]?.let { id -> accounts.firstOrNull { it.id == id } }

    fun video(id: Int): JsonObject? = videos.firstOrNull { it.get("id").asInt == id }

    companion object {
        fun seeded() = Store()
    }
}
