package app.linelogin

import com.linecorp.linesdk.Scope
import io.reactivex.disposables.CompositeDisposable
import com.linecorp.linesdk.internal.Initializer
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.announcement.LoginViewModel
import app.rx.livedata.toLiveData
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.debugLog
import java.util.concurrent.Executors

/**
 * ViewModel responsible for managing the LINE login and logout state,
 * including status checking, profile retrieval, and authentication intent creation.
 *
 * @param context The application context used for initialization.
 * @param channelId The LINE Platform channel ID for API initialization.
 */
class LineLoginViewModel(
    context: Context,
    private val channelId: String,
) : LineClientViewModel(context, channelId) {

    /**
     * Shown only when the logout call does not report success.
     */
    private val logoutWarning = "Logout executed but may not finish."
    val sessionManager = CompositeDisposable()

    // Lazy initialization for the data repository
    private val profileRepositoryLazy = lazy { LoginViewModel() }

    // Login info from the repository, bound to the session manager
    val userProfileLazy = lazy {
        // Bound to sessionManager, which onCleared clears.
        profileRepositoryLazy.value.loginInfo.toLiveData(sessionManager)
    }

    // Scopes requested at login
    private val scopes = listOf(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL)

    // StateFlow for status messages
    val messageState = MutableStateFlow<String?>(null)

    // StateFlow cleared whenever a new status message is set
    private val profileState = MutableStateFlow<Any?>(null)

    // StateFlow tracking the current login status (true if logged in)
    val loggedInState = MutableStateFlow(false)

    // StateFlow for the successfully retrieved LineProfile object
    val lineProfileState = MutableStateFlow<LineProfile?>(null)


    // --- Lifecycle and Login State Management ---

    init {
        // Asynchronously check the initial login status when the ViewModel is created
        viewModelScope.launch {
            // The network status check runs off the main thread. Only the success flag is kept.
            val isLoginSuccess = withContext(Dispatchers.IO) {
                lineApiClient.getLoginStatus().isSuccess
            }
            // Set before the profile fetch, so loggedInState can be true while lineProfileState is
            // still null.
            loggedInState.update { isLoginSuccess }

            // If already logged in, proceed to fetch profile data
            if (isLoginSuccess) {
                // A separate launch lets the status coroutine finish without waiting for the
                // profile.
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        lineProfileState.update { lineApiClient.getProfile().responseData }
                    }
                }
            }
        }
    }

    /**
     * Releases what was bound to sessionManager, such as userProfileLazy's LiveData.
     */
    override fun onCleared() {
        sessionManager.clear()
    }

    // --- Authentication Intent Creation ---

    /**
     * Creates the configured [Intent] required to start the LINE Login authentication flow via an Activity.
     *
     * @param context The source context (e.g., Activity).
     * @return An [Intent] ready to be passed to `startActivityForResult`.
     */
    fun createLoginIntent(context: Context): Intent {

        // Define authentication parameters
        val params = LineAuthenticationParams.Builder().let { builder ->
            builder.scopes(scopes)
            builder.nonce(null)
            builder.uiLocale(null)
            builder.botPrompt(LineAuthenticationParams.BotPrompt.aggressive)
        }.build()

        // Define authentication configuration (uses ChannelId)
        val config = LineAuthenticationConfig.Builder(context, channelId).build()

        // Start the one-time background initialization if it has not run yet
        if (!Initializer.initialized) {
            // The flag is set before the task is queued, so a second call made while it is still
            // running does not start another.
            Initializer.initialized = true
            // Passes the application context so the background task does not hold the calling
            // Activity.
            Executors.newSingleThreadExecutor().execute(Initializer.InitRunnable(context.applicationContext))
        }

        val intent = Intent(context, LineAuthenticationActivity::class.java)
        // These key strings must match the ones LineAuthenticationActivity expects.
        intent.putExtra("authentication_config", config)
        intent.putExtra("authentication_params", params)
        return intent
    }

    // --- Utility Methods ---

    /**
     * Publicly updates the status message.
     *
     * @param message The main status message.
     * @param args Optional additional arguments (not used in state update).
     */
    fun updateMessage(message: String, vararg args: String?) {

        // args are only logged. They never reach messageState or profileState.
        debugLog(this)

        args.forEach { if (it != null) debugLog(this) }

        // Each new message resets profileState to null first.
        profileState.value = null
        messageState.value = message
    }

    /**
     * Executes the LINE logout process asynchronously via the API client.
     * Updates session state upon completion.
     */
    fun logout() {
        // Tied to viewModelScope, so it is cancelled if the ViewModel is cleared before logout
        // returns.
        viewModelScope.launch {

            val isLogoutSuccess = withContext(Dispatchers.IO) {
                lineApiClient.logout().isSuccess
            }

            // On failure, loggedInState and lineProfileState keep their values. Only the warning
            // is published.
            if (isLogoutSuccess) {
                loggedInState.update { false }
                lineProfileState.update { null }
            } else {
                messageState.value = logoutWarning
            }

        }
    }
}
