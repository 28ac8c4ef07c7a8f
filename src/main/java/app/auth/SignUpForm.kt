/*
 * Holds the five sign-up fields as nullable values, all of which SignUpRequestBuilder requires. It
 * points the model's start and refresh loads at the email login and sign-up flows.
 */
package app.auth

class SignUpForm : BaseAuthViewModel() {
	@JvmField
	var name: String? = null

	@JvmField
	var email: String? = null

	@JvmField
	var password: String? = null

	@JvmField
	var gender: String? = null

	@JvmField
	var birthday: String? = null

	init {
		onLoadStart = EmailLoginFlow(this)
		onLoadRefresh = EmailSignUpFlow(this)
	}
}
