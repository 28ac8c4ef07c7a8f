package app.mediator

/** Clears the token store and passes the id on to the auth api. */
class ReauthHandler(private val authManager: CoreKit) :
    (Int, Boolean) -> Unit {

    /**
     * The token store is cleared before the new user id is set.
     */
    override fun invoke(userId: Int, showMessage: Boolean) {
        authManager.tokenStore.clear()
        authManager.authApi.setUserId(userId)
    }
}
