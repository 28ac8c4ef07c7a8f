package app.auth

/**
 * Passes every stream error to handleThrowable, with false as the flag.
 */
class AuthErrorHandler
constructor(val vm: BaseAuthViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        with(vm) {
            handleThrowable(p1, false)
        }
    }
}
