// Part of the backend stand-in (Backend.kt): profile edits, promotion portals and announcements.
package backend

/**
 * The signed-in account's profile edit ("v2203243267d9cbcc": name, birthday, gender, language,
 * dictionary mode, password and a picture ("avatar" part, served back under "avatars"), only those given; the current password's check,
 * "v2b3a3f7a09730af5"), the promotion portals ("va743ac6b3b893695", of the region asked) and the announcements
 * ("vd89180ec5a8a432e", in the language asked), both from their seed files. The course
 * profile ("vebf397ab600bf195": GET, or PATCH its language) has no characters or gradings here.
 */
object Profiles {
    val npsAnswers = java.util.concurrent.ConcurrentHashMap<Account, Pair<String, String?>>()
    /** Each account's uploaded picture: its address and its bytes. */
    val avatars = java.util.concurrent.ConcurrentHashMap<Account, Pair<String, ByteArray>>()

    fun register(backend: Backend) {
        backend.route("v2203243267d9cbcc") { call ->
            val account = call.requireAccount()
            call.param("name")?.takeIf { it.isNotBlank() }?.let { account.name = it }
            call.param("birthday")?.takeIf { it.isNotEmpty() }?.let { account.birthday = it }
            call.param("gender")?.takeIf { it.isNotEmpty() }?.let { account.gender = it }
            call.param("language")?.takeIf { it.isNotEmpty() }?.let { account.language = it }
            call.param("dictionaryMode")?.takeIf { it.isNotEmpty() }?.let { account.dictionaryMode = it }
            call.param("password")?.takeIf { it.isNotEmpty() }?.let { account.password = it }
            if (call.contentType.startsWith("multipart/")) Multipart.parse(call)["avatar"]?.let {
                avatars[account] = "${call.backend.baseUrl}avatars/${account.id}/${System.nanoTime()}" to it.bytes
            }
            mapOf("data" to Accounts.profile(account))
        }
        backend.route("avatars") { call -> avatars.values.firstOrNull { it.first.endsWith(call.path) }?.second ?: throw Failure(404, 404, "no such picture") }
        // The check of the account's current password before it is changed.
        backend.route("v2b3a3f7a09730af5") { call ->
            val account = call.requireAccount()
            mapOf("data" to mapOf("success" to (call.param("password") == account.password)))
        }
        backend.route("va743ac6b3b893695") { call ->
            mapOf("data" to call.backend.store.seed("promotions").filter { it.asJsonObject.get("region").asString == call.args.firstOrNull() }.map { item ->
                item.asJsonObject.deepCopy().apply { addProperty("icon", call.backend.baseUrl + get("icon").asString) }
            })
        }
        backend.route("vebf397ab600bf195") { call ->
            val account = call.requireAccount()
            call.param("language")?.takeIf { it.isNotEmpty() }?.let { account.language = it }
            mapOf("data" to mapOf("contactEmail" to account.email, "language" to account.language, "hasChallenge" to false, "weeklyCount" to 0,
                "suggestCoursesPerWeek" to 0, "courseCountByWeekday" to emptyMap<String, Int>(), "infoCompleted" to emptyMap<String, Any>()))
        }
        backend.route("vd89180ec5a8a432e") { call -> mapOf("data" to call.backend.store.seed("announcements").filter { it.asJsonObject.get("language").asString == call.args.firstOrNull() }) }
        // The net-promoter survey: GET says whether to ask the account, POST keeps its score and
        // comment; an account that answered is not asked again.
        backend.route("vd548493a992b5584") { call ->
            val account = call.requireAccount()
            if (call.method == "POST") npsAnswers[account] = call.param("score").orEmpty() to call.param("comment")
            mapOf("data" to mapOf("isShowDialog" to (!npsAnswers.containsKey(account))))
        }
    }
}
