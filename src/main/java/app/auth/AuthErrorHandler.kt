/*
 * Passes each login flow error to the view model's handleThrowable with false.
 */
package app.auth

class AuthErrorHandler
constructor(val vm: BaseAuthViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        with(vm) {
            handleThrowable(throwable, false)
        }
    }
}
