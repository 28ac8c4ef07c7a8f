// Part of the backend stand-in (Backend.kt): accounts, tokens, sign-up and the profile.
package backend

/**
 * Accounts: tokens ("authPath": a guest token for the app's client credentials, or an account's
 * token for its email and password), sign-up (POST "path", with a guest token) and the profile
 * (GET "path", with the account's token). Social sign-in (Google, Facebook, LINE) is not rebuilt:
 * its grant is refused.
 */
object Accounts {
    fun register(backend: Backend) {
        backend.route("authPath") { call ->
            when (call.param("grant_type")) {
                "client_credentials" -> token(call, null, false)
                "password" -> {
                    val email = call.param("email") ?: call.param("username") ?: ""
                    val account = call.backend.store.findAccount(email)
                    if (account == null || account.password != call.param("password")) {
                        throw Failure(400, 4102, "wrong email or password")
                    }
                    token(call, account, false)
                }
                else -> throw Failure(400, 4104, "this sign-in is not available here")
            }
        }
        backend.route("path") { call ->
            if (call.method == "POST") {
                call.requireToken()
                val email = call.param("email")?.trim().orEmpty()
                val password = call.param("password").orEmpty()
                if (!email.contains("@") || password.isEmpty()) throw Failure(400, 4103, "email and password are required")
                val account = call.backend.store.addAccount(email, password, call.param("name").orEmpty(), call.param("gender"), call.param("birthday"))
                token(call, account, true)
            } else {
                mapOf("data" to profile(call.requireAccount()))
            }
        }
    }

    fun profile(account: Account) = mapOf(
        "id" to account.id,
        "name" to account.name,
        "email" to account.email,
        "avatarUrl" to Profiles.avatars[account]?.first,
        "language" to account.language,
        "dictionaryMode" to account.dictionaryMode,
        "birthday" to account.birthday,
        "gender" to account.gender,
    )

    private fun token(call: Call, account: Account?, isNewUser: Boolean) = mapOf(
        "data" to mapOf(
            "tokenType" to "Bearer",
            "expiresIn" to 3 * 60 * 60,
            "accessToken" to call.backend.store.issueToken(account),
            "isNewUser" to isNewUser,
        )
    )
}
