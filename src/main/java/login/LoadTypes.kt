/*
 * Connects the three login providers to the screen's observable state. Each provider gets cancel,
 * result and error callbacks built around this view model. One subscription on liveData sorts
 * every posted result into loginInfoData, networkError or errorMessage. The loginVia methods
 * record the chosen AccountType before starting the provider's flow, and onCleared ends the
 * subscription.
 */
package login

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.GoogleSignInConfigurator
import app.auth.SignUpForm
import app.auth.SocialLoginViewModel
import app.base.BaseActivity
import app.result.Result
import com.midalia.core.mvvm.model.data.login.CoreLoginInfoData

/**
 * The sign-in screen's view model: the email, Facebook and Google logins, each posting its
 * loading, result and error into liveData, which the screen reads as login info, an error message
 * or a network error (code -2).
 */
class LoadTypes : ViewModel() {

    /** How the user signs in; the order is read by ordinal (TokenLoadHandler, the analytics). */
    enum class AccountType(val value: Int) { None(0), EMAIL_LOGIN(1), EMAIL_REGISTER(2), FACEBOOK(3), GOOGLE(4), LINE(5) }

    /**
     * This is first read, and so built, during construction when the subscription below is
     * created.
     */
    val liveData by lazy(LoginActionFactory)
    val loginInfoData = MutableLiveData<CoreLoginInfoData>()
    val errorMessage = MutableLiveData<String>()
    val networkError = MutableLiveData<Int>()

    val emailLogin = SignUpForm()
    val facebookLogin = SocialLoginViewModel()
    val googleLogin = GoogleSignInConfigurator()
    val loginManager: LoadTypes get() = this
    /**
     * Set to the provider just started; it stays None until a login begins.
     */
    var loginType = AccountType.None
    var birth = ""
    var gender = ""

    /**
     * The order in the when matters: an ErrorState with code -2 goes only to networkError, and any
     * other ErrorState goes to errorMessage. Other result kinds post nothing.
     */
    private val subscription = liveData.subscribe { result ->
        when {
            result is Result.Success -> loginInfoData.postValue(result.data)
            result is Result.ErrorState && result.code == -2 -> networkError.postValue(result.code)
            result is Result.ErrorState -> errorMessage.postValue(result.message)
        }
    }

    init {
        emailLogin.onCancel = HideDialogAction(this)
        emailLogin.loginResultCallback = LoginResultCallback(this)
        emailLogin.onError = LoginErrorCallback(emailLogin, this)
        facebookLogin.onCancel = DismissLoginAction(this)
        facebookLogin.loginResultCallback = LoginInfoCallback(this)
        facebookLogin.onError = ErrorMessageCallback(this)
        googleLogin.onCancel = HideLoginDialogAction(this)
        googleLogin.loginResultCallback = LoginStatusCallback(this)
        googleLogin.onError = ErrorCancelCallback(googleLogin, this)
    }

    fun loginViaFacebook(activity: Activity) {
        loginType = AccountType.FACEBOOK
        // The cast throws ClassCastException if the activity does not extend BaseActivity; the
        // Google path casts the same way.
        facebookLogin.activity = activity as BaseActivity<*>
        facebookLogin.loadType = AccountType.FACEBOOK
        facebookLogin.startLoginFlow()
    }

    fun loginViaGoogle(activity: Activity) {
        loginType = AccountType.GOOGLE
        googleLogin.userProfileDisposable = activity as BaseActivity<*>
        googleLogin.loadType = AccountType.GOOGLE
        googleLogin.startLoginFlow()
    }

    override fun onCleared() {
        subscription.dispose()
    }
}
