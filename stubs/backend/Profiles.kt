package backend

/**
 * The signed-in account's profile edit ("v2203243267d9cbcc": name, birthday, gender, language,
 * dictionary mode and password, only those given), the promotion portals ("va743ac6b3b893695",
 * by region) and the announcements ("vd89180ec5a8a432e"), both from their seed files.
 */
object Profiles {
    fun register(backend: Backend) {
        backend.route("v2203243267d9cbcc") { call ->
            val account = call.requireAccount()
            call.param("name")?.takeIf { it.isNotBlank() }?.let { account.name = it }
            call.param("birthday")?.takeIf { it.isNotEmpty() }?.let { account.birthday = it }
            call.param("gender")?.takeIf { it.isNotEmpty() }?.let { account.gender = it }
            call.param("language")?.takeIf { it.isNotEmpty() }?.let { account.language = it }
            call.param("dictionaryMode")?.takeIf { it.isNotEmpty() }?.let { account.dictionaryMode = it }
            call.param("password")?.takeIf { it.isNotEmpty() }?.let { account.password = it }
            mapOf("data" to Accounts.profile(account))
        }
        backend.route("va743ac6b3b893695") { call ->
            mapOf("data" to call.backend.store.seed("promotions").map { item ->
                item.asJsonObject.deepCopy().apply { addProperty("icon", call.backend.baseUrl + get("icon").asString) }
            })
        }
        backend.route("vd89180ec5a8a432e") { call -> mapOf("data" to call.backend.store.seed("announcements")) }
    }
}
