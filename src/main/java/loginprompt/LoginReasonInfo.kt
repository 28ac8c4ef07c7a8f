package loginprompt

/** Why a screen asks the user to sign in, as the analytics events name it. */
class LoginReasonInfo(val requiredReason: String)
