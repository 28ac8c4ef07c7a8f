/*
 * Runs the sign-in screen: one layout switches among three panels (welcome, email register and
 * email login) and starts email, Facebook, Google or LINE sign-in. Flags on the launching intent
 * choose the first action in onCreate, and authModePage records which panel is showing so that
 * processBackEvent knows where back leads. Button handlers run the validators, fill the login
 * manager's email login and start its flow; third-party results return through onActivityResult or
 * the LINE launcher. When the view model posts login info, refreshLoginInfo either shows the
 * tester dialog or goes straight to navigateAfterLogin, which tracks a first login and opens the
 * next screen.
 */
package org.garratra.mvvm.view.login

import login.LoadTypes
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import app.auth.GoogleLoginFlow
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.midalia.core.mvvm.model.data.login.CoreLoginInfoData
import app.aboutme.DisguiseUsersDialog as DisguiseUsersDialogFragment
import app.ui2.observeText
import app.ui2.setKeyboardVisible
import app.network.error.ErrorStrings
import event.ActivityEventBus
import event.CloseActivitiesEvent
import event.GetPurchaseListEvent
import event.PurchaseEventBus
import login.LoadTypes.AccountType as LoginType
import org.json.JSONObject
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityLoginBinding
import app.ui2.observeCheckedChange
import token.TokenProvider
import tracking.TrackingManager
import app.ui2.ActivityUtils.finishWithFade
import app.ui2.getLocalizedResources as getResourceByLanguage
import util.getScreenWidth
import app.ui2.ActivityUtils.hideKeyboard as hideSoftInput
import app.ui2.isValidEmail
import app.ui2.ContextUtils.isPlayServicesAvailable as isGoogleServiceAvailable
import util.logException
import util.logTag
import app.ui2.throttleClicksDefault
import app.ui2.ActivityUtils.setLightStatusBar
import com.midalia.core.extensions.setLinkClickListener as setOnLinkClickListener
import app.ui2.ActivityUtils.setSystemBarColors
import app.ui2.setVisible
import app.ui2.ContextUtils.showToast
import app.ui2.fromHtml
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToLong
import io.reactivex.disposables.Disposable

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    companion object {
        const val INTENT_FROM_PAGE_NAME = "intent_from_page_name"
        const val INTENT_LOGIN_VIA_FACEBOOK = "intent_login_via_facebook"
        const val INTENT_LOGIN_VIA_GOOGLE = "intent_login_via_google"
        const val INTENT_REGISTER_VIA_EMAIL = "intent_register_via_email"
        const val INTENT_LOGIN_VIA_EMAIL = "intent_login_via_email"
        const val INTENT_LOGIN_VIA_LINE = "intent_login_via_line"

        /**
         * Builds the launch intent. The page name is always stored, but each boolean flag is
         * stored only when it is true. An absent flag reads back as false through
         * getBooleanExtra's default in onCreate. For example, passing only loginViaGoogle = true
         * stores just the page name and the Google key.
         */
        fun createIntent(context: Context,
                         fromPageName: String?,
                         loginViaFacebook: Boolean,
                         loginViaGoogle: Boolean,
                         registerViaEmail: Boolean,
                         loginViaEmail: Boolean = false,
                         loginViaLine: Boolean = false
        ): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(INTENT_FROM_PAGE_NAME, fromPageName)
            if (loginViaFacebook) {
                intent.putExtra(INTENT_LOGIN_VIA_FACEBOOK, true)
            }
            if (loginViaGoogle) {
                intent.putExtra(INTENT_LOGIN_VIA_GOOGLE, true)
            }
            if (registerViaEmail) {
                intent.putExtra(INTENT_REGISTER_VIA_EMAIL, true)
            }
            if (loginViaEmail) {
                intent.putExtra(INTENT_LOGIN_VIA_EMAIL, true)
            }
            if (loginViaLine) {
                intent.putExtra(INTENT_LOGIN_VIA_LINE, true)
            }

            return intent
        }
    }

    /**
     * A missing page name becomes an empty string, so fromPageName is never null when
     * navigateAfterLogin compares it.
     */
    override fun getIntentExtras() {
        fromPageName = intent.getStringExtra(INTENT_FROM_PAGE_NAME) ?: ""
    }

    /**
     * The system back key uses the back-icon path only on the welcome panel. On register and login
     * it uses the cancel path, which returns to the welcome panel instead of closing the screen.
     */
    override fun onBackPressed() {
        when (authModePage) {
            AuthModePage.WELCOME -> processBackEvent(BackBase.FROM_BACK_ICON)
            AuthModePage.REGISTER -> processBackEvent(BackBase.FROM_CANCEL_BTN)
            AuthModePage.LOGIN -> processBackEvent(BackBase.FROM_CANCEL_BTN)
        }
    }

    /**
     * Only the first flag that is true runs, in the order Facebook, Google, register, email login,
     * LINE. With both Facebook and Google set, only Facebook sign-in starts. With no flag set, the
     * welcome panel shows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(INTENT_LOGIN_VIA_FACEBOOK, false)) {
            coreLoginViewModel.loginViaFacebook(this)
        } else if (intent.getBooleanExtra(INTENT_LOGIN_VIA_GOOGLE, false)) {
            coreLoginViewModel.loginViaGoogle(this)
        } else if (intent.getBooleanExtra(INTENT_REGISTER_VIA_EMAIL, false)) {
            showRegisterMode()
        } else if (intent.getBooleanExtra(INTENT_LOGIN_VIA_EMAIL, false)) {
            showLoginMode()
        } else if (intent.getBooleanExtra(INTENT_LOGIN_VIA_LINE, false)) {
            // The launcher is a field initializer, so it is registered before the activity starts,
            // as the Activity Result API requires.
            lineLogin.launch(lineLoginViewModel.createLoginIntent(this))
        } else {
            showWelcomeMode()
        }
    }

    override fun initPageName() {
        pageName = "page_login"
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
        // The base setup runs first, and these system bar colours then override it for the
        // screen's first appearance.
        setSystemBarColors(this, -14614464, false, -14942153, false)
    }

    /**
     * The lateinit fields set here are read by observeViewModel, by the listeners and by the mode
     * methods, so this must run before any of them.
     */
    override fun initViewModel() {
        try {
            // Any exception from token creation is swallowed, so a failure here does not stop the
            // screen from being built.
            TokenProvider.getInstance().createToken()
        } catch (ignored: Exception) {}

        // Both fields ask the same provider for the same class.
        coreLoginViewModel = ViewModelProvider(this, viewModelFactory).get(LoadTypes::class.java)
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoadTypes::class.java)

        // The dialog takes the activity's page name, so initPageName must already have set it.
        disguiseUsersDialog = DisguiseUsersDialogFragment().apply {
            pageName = this@LoginActivity.pageName
        }

        // The picker opens on today's date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()

        datePickerDialog = DatePickerDialog(this, android.R.style.Theme_Material_Dialog_NoActionBar, { _, year, month, dayOfMonth ->
            // month is zero-based
            val birth = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
            coreLoginViewModel.birth = birth
            viewBinding.tvRegisterBirth.text = birth
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    }

    override fun observeViewModel() {
        // Each login result is stored in loginInfo before refreshLoginInfo reads it. A null result
        // leads to the error view there.
        coreLoginViewModel.loginInfoData.observe(this) { data ->
            loginInfo = data
            refreshLoginInfo()
        }
        loginViewModel.errorMessage.observe(this) { message ->
            showToast(this, 0, message)
        }
        // Any network error replaces the content with the error view.
        loginViewModel.networkError.observe(this) {
            viewBinding.networkContentView.showError(null)
        }
    }

    override fun initView() {
        viewBinding.networkContentView.addContentView(viewBinding.llContent)
        viewBinding.networkContentView.showContent()

        // The logo takes a third of the screen width, rounded down by integer division. For
        // example, 1080 px gives 360 px. requestLayout applies the changed width.
        val logoWidth = getScreenWidth(this) * 1 / 3
        viewBinding.tvIconLogo.layoutParams.width = logoWidth
        viewBinding.tvIconLogo.requestLayout()

        glideImageLoader.load(R.mipmap.image_logo_vertical_white, viewBinding.tvIconLogo)
        glideImageLoader.load(R.mipmap.image_login_background, viewBinding.ivBackground)
        glideImageLoader.load(R.mipmap.icon_facebook, viewBinding.btnLoginWithFB)
        glideImageLoader.load(R.mipmap.icon_google, viewBinding.btnLoginWithGoogle)

        // The Google button is shown only when Play Services are available on the device.
        viewBinding.btnLoginWithGoogle.setVisible(isGoogleServiceAvailable(this))

        // The privacy text is read from the localized resources and parsed as HTML, so its links
        // can reach the link listener set in bindListeners.
        viewBinding.tvPrivacyPolicyAndTermOfUse.text = getResourceByLanguage().getString(R.string.activity_login_privacy).fromHtml()
    }

    override fun bindListeners() {
        // The forgot-password page address is the web base URL joined with the decoded path from
        // the constants.
        viewBinding.tvForgetPassword.throttleClicksDefault {
            trackingManager.trackClick(pageName, "click_forget_password")
            val constant = coreConstant
            linker.openUrl(this, constant.webBaseUrl() + constant.decode(constant.encodedPath))
        }

        viewBinding.tvIconClose.throttleClicksDefault {
            processBackEvent(BackBase.FROM_CANCEL_BTN)
        }

        // Both validators run before the check, so both error labels are refreshed in one tap even
        // when the email is already invalid.
        viewBinding.btnSignIn.throttleClicksDefault {
            hideSoftInput(this)
            val isEmailValid = isLoginEmailValid()
            val isPasswordValid = isLoginPasswordValid()

            if (isPasswordValid && isEmailValid) {
                trackingManager.setLoginType(LoginType.EMAIL_LOGIN)
                trackingManager.trackClick(pageName, "click_login_via_email")
                val viewModel = coreLoginViewModel
                // The email is trimmed and the password is not, so spaces inside a password are
                // kept.
                val email = viewBinding.etLoginEmail.text.toString().trim()
                val password = viewBinding.etLoginPassword.text.toString()
                val loginManager = viewModel.loginManager
                // The login manager's type must be set before the flow starts, because
                // onActivityResult dispatches on it.
                loginManager.loginType = LoginType.EMAIL_LOGIN
                val emailLogin = loginManager.emailLogin
                emailLogin.loadType = LoginType.EMAIL_LOGIN
                emailLogin.email = email
                emailLogin.password = password
                emailLogin.startLoginFlow()
            }
        }

        // Every validator runs without short-circuiting, so every register error label updates at
        // once. The flags are then combined: all of email, password, name, gender and birth must
        // pass.
        viewBinding.btnRegister.throttleClicksDefault {
            hideSoftInput(this)
            val isEmailValid = isRegisterEmailValid()
            val isPasswordValid = isRegisterPasswordValid()

            var isRegisterValid = isEmailValid
            if (!isPasswordValid) {
                isRegisterValid = false
            }
            val isNameValid = isRegisterNameValid()
            if (!isNameValid) {
                isRegisterValid = false
            }
            // No gender selection shows the gender error label and blocks registration.
            val isGenderSelected = viewBinding.rbFemale.isChecked
                    || viewBinding.rbMale.isChecked
                    || viewBinding.rbOther.isChecked
            viewBinding.tvRegisterGenderError.alpha = if (isGenderSelected) 0f else 1f
            if (!isGenderSelected) {
                isRegisterValid = false
            }
            // This is evaluated before the combined check, so the birth error label refreshes even
            // when other fields have already failed.
            val isBirthSelected = isBirthSelected()

            if (isBirthSelected && isRegisterValid) {
                val eventLogger = trackingManager.eventLogger
                val eventObject = JSONObject()
                eventObject.put("page_name", "page_login")
                eventObject.put("account_type", eventLogger.getAccountType(LoginType.EMAIL_REGISTER))
                eventObject.put("product_name", "vt")
                eventLogger.logEvent("click_register_button", eventObject)
                trackingManager.trackClick(pageName, "click_register_via_email")

                val viewModel = coreLoginViewModel
                val name = viewBinding.etRegisterUserName.text.toString()
                // The email is trimmed before use; the name and password are sent as typed.
                val email = viewBinding.etRegisterUserMail.text.trim().toString()
                val password = viewBinding.etRegisterUserPassword.text.toString()
                val loginManager = viewModel.loginManager
                val birth = viewModel.birth
                val gender = viewModel.gender
                // The type is set to register so that later results are handled as email ones, the
                // same as for email sign-in.
                loginManager.loginType = LoginType.EMAIL_REGISTER
                val emailLogin = loginManager.emailLogin
                logTag(emailLogin)
                emailLogin.loadType = LoginType.EMAIL_REGISTER
                emailLogin.name = name
                emailLogin.email = email
                emailLogin.password = password
                emailLogin.birthday = birth
                emailLogin.gender = gender
                emailLogin.startLoginFlow()
            }
        }

        viewBinding.btnRegisterWithEmail.throttleClicksDefault {
            trackingManager.trackClick(pageName, "click_login_with_email")
            showRegisterMode()
        }

        viewBinding.llHintLoginNow.throttleClicksDefault {
            trackingManager.trackClick(pageName, "click_already_have_account_login_now")
            showLoginMode()
        }

        viewBinding.llHintLoginNowRegister.throttleClicksDefault {
            trackingManager.trackClick(pageName, "click_already_have_account_login_now")
            showLoginMode()
        }

        viewBinding.btnLoginWithFB.throttleClicksDefault {
            trackingManager.trackClick(pageName, "click_login_via_facebook")
            trackingManager.setLoginType(LoginType.FACEBOOK)
            coreLoginViewModel.loginViaFacebook(this)
        }

        viewBinding.btnLoginWithGoogle.throttleClicksDefault {
            trackingManager.trackClick(pageName, "click_login_via_google")
            trackingManager.setLoginType(LoginType.GOOGLE)
            coreLoginViewModel.loginViaGoogle(this)
        }

        // The exception from showing the date picker is caught and printed, so a failed show
        // leaves the screen running.
        viewBinding.llRegisterBirth.throttleClicksDefault {
            try {
                datePickerDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Each text watcher re-validates only while its error label is visible (alpha not 0).
        // Typing never raises an error before the first submit, but it clears the error as soon as
        // the input becomes valid.
        viewBinding.etRegisterUserMail.observeText(null) {
            if (viewBinding.tvRegisterEmailError.alpha.toDouble() != 0.0) {
                isRegisterEmailValid()
            }
        }

        viewBinding.etRegisterUserPassword.observeText(null) {
            if (viewBinding.tvRegisterPasswordError.alpha.toDouble() != 0.0) {
                isRegisterPasswordValid()
            }
        }

        // Editing the confirm field re-checks the pair, because the match rule in
        // isRegisterPasswordValid uses both fields.
        viewBinding.etRegisterUserPasswordConfirm.observeText(null) {
            if (viewBinding.tvRegisterPasswordError.alpha.toDouble() != 0.0) {
                isRegisterPasswordValid()
            }
        }

        viewBinding.etRegisterUserName.observeText(null) {
            if (viewBinding.tvRegisterNameError.alpha.toDouble() != 0.0) {
                isRegisterNameValid()
            }
        }

        viewBinding.etLoginEmail.observeText(null) {
            if (viewBinding.tvLoginEmailError.alpha.toDouble() != 0.0) {
                isLoginEmailValid()
            }
        }

        viewBinding.etLoginPassword.observeText(null) {
            if (viewBinding.tvLoginPasswordError.alpha.toDouble() != 0.0) {
                isLoginPasswordValid()
            }
        }

        // The checked id is mapped to the gender text. An id matching none of the three buttons,
        // such as the one produced by clearCheck, leaves gender as it was.
        viewBinding.rgRegisterGender.observeCheckedChange { checkId: Int ->
            when (checkId) {
                viewBinding.rbMale.id -> {
                    coreLoginViewModel.gender = "male"
                }
                viewBinding.rbFemale.id -> {
                    coreLoginViewModel.gender = "female"
                }
                viewBinding.rbOther.id -> {
                    coreLoginViewModel.gender = "other"
                }
            }
        }

        viewBinding.tvBack.throttleClicksDefault {
            processBackEvent(BackBase.FROM_CANCEL_BTN)
        }

        // The keyboard's done action on the password field goes through the sign-in button's click
        // handler, so it gets the same validation. Other actions return false and keep their
        // default handling.
        viewBinding.etLoginPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewBinding.btnSignIn.performClick()
                true
            } else {
                false
            }
        }

        // After the tester dialog is dismissed, this continues to the same navigation that
        // refreshLoginInfo uses outside tester mode, provided login info is present.
        disguiseUsersDialog.onDismissCallback = {
            val data = loginInfo
            if (data != null) {
                val isNewUser = data.isNewUser
                data.contentLanguageChanged
                navigateAfterLogin(isNewUser)
            }
        }
        disguiseUsersDialog.onDismissCallback = {
            val data = loginInfo
            if (data != null) {
                val isNewUser = data.isNewUser
                data.contentLanguageChanged
                navigateAfterLogin(isNewUser)
            }
        }

        // Only the two in-app link values open anything; each opens its page in the internal web
        // view. pageName is force-unwrapped, so it must be set by then.
        viewBinding.tvPrivacyPolicyAndTermOfUse.setOnLinkClickListener { link: String ->
            if (link == "vt://term_of_use") {
                linker.openInternalWebView(this@LoginActivity,
                        pageName!!,
                        getResourceByLanguage().getString(R.string.activity_about_item_term_of_use),
                        coreConstant.getPolicyUrl(),
                        false)
            }

            if (link == "vt://privacy") {
                linker.openInternalWebView(this@LoginActivity,
                        pageName!!,
                        getResourceByLanguage().getString(R.string.activity_about_item_policy),
                        coreConstant.getPrivacyUrl(),
                        false)
            }
        }
    }

    /**
     * The email is trimmed before checking. A failure sets and shows the error text; a pass only
     * hides the label.
     */
    fun isLoginEmailValid(): Boolean {
        val email = viewBinding.etLoginEmail.text.toString().trim()
        val isEmailValid = email.isValidEmail()
        if (!isEmailValid) {
            viewBinding.tvLoginEmailError.text = getString(R.string.activity_login_error_email)
            viewBinding.tvLoginEmailError.alpha = 1f
            return false
        }
        viewBinding.tvLoginEmailError.alpha = 0f
        return isEmailValid
    }

    /**
     * The check is on length, not emptiness: fewer than 6 characters fails. For example, "abc12"
     * fails and "abc123" passes.
     */
    fun isLoginPasswordValid(): Boolean {
        val text = viewBinding.etLoginPassword.text
        val isPasswordEmpty = text.toString().length < 6
        if (isPasswordEmpty) {
            viewBinding.tvLoginPasswordError.text = getString(R.string.activity_login_error_password_less_than_6)
            viewBinding.tvLoginPasswordError.alpha = 1f
            return false
        }
        viewBinding.tvLoginPasswordError.alpha = 0f
        return !isPasswordEmpty
    }

    /**
     * The check passes for any non-empty birth text, including the default that showRegisterMode
     * presets.
     */
    fun isBirthSelected(): Boolean {
        val isError = coreLoginViewModel.birth.isEmpty()
        viewBinding.tvRegisterBirthError.alpha = if (isError) 1f else 0f
        return !isError
    }

    fun isRegisterEmailValid(): Boolean {
        val email = viewBinding.etRegisterUserMail.text.trim().toString()
        val isEmailValid = email.isValidEmail()
        viewBinding.tvRegisterEmailError.alpha = if (isEmailValid) 0f else 1f
        return isEmailValid
    }

    /**
     * The rules are checked in order: empty field, then mismatch, then length. Only the first
     * failing rule's message shows. For example, "abc" and "abd" report the mismatch, not the
     * length rule. Once the two match, checking one length covers both.
     */
    fun isRegisterPasswordValid(): Boolean {
        val password = viewBinding.etRegisterUserPassword.text.toString()
        val confirmPassword = viewBinding.etRegisterUserPasswordConfirm.text.toString()

        if (password.isEmpty() || confirmPassword.isEmpty()) {
            viewBinding.tvRegisterPasswordError.text = getString(R.string.activity_login_error_empty_password)
            viewBinding.tvRegisterPasswordError.alpha = 1f
            return false
        } else if (password != confirmPassword) {
            viewBinding.tvRegisterPasswordError.text = getString(R.string.activity_login_error_password_not_match)
            viewBinding.tvRegisterPasswordError.alpha = 1f
            return false
        } else if (password.length < 6 || confirmPassword.length < 6) {
            viewBinding.tvRegisterPasswordError.text = getString(R.string.activity_login_error_password_less_than_6)
            viewBinding.tvRegisterPasswordError.alpha = 1f
            return false
        } else {
            viewBinding.tvRegisterPasswordError.alpha = 0f
        }

        return true
    }

    /**
     * A name made only of whitespace counts as blank and fails.
     */
    fun isRegisterNameValid(): Boolean {
        val isNameBlank = viewBinding.etRegisterUserName.text.toString().isBlank()
        viewBinding.tvRegisterNameError.alpha = if (isNameBlank) 1f else 0f
        return !isNameBlank
    }

    /**
     * With login info present, this asks for the purchase list, restores the content view and then
     * routes. In tester mode the dialog shows and its dismiss callback does the navigation.
     * Otherwise the navigation happens here.
     */
    fun refreshLoginInfo() {
        if (loginInfo == null) {
            viewBinding.networkContentView.showError(null)
            return
        }

        PurchaseEventBus.subject.onNext(GetPurchaseListEvent(true))

        viewBinding.networkContentView.showContent()

        if (authenticationService.isTesterModeEnabled) {
            disguiseUsersDialog.show(supportFragmentManager)
        } else {
            val isNewUser = loginInfo!!.isNewUser
            loginInfo!!.contentLanguageChanged
            navigateAfterLogin(isNewUser)
        }
    }

    /**
     * A new user gets first-login tracking at most once, then a close event, the next screen and
     * the main screen. A returning user gets a welcome toast, then either the page they came from
     * or the More screen.
     */
    fun navigateAfterLogin(isNewUser: Boolean) {
        if (isNewUser) {
            val manager = trackingManager
            // The preference flag makes the first-login tracking run at most once. If no install
            // time is stored (0), nothing is sent and the flag stays unset.
            if (!manager.preferences.getBoolean(TrackingManager.KEY_FIRST_LOGIN_TRACKED, false)) {
                val preferences = manager.preferences
                val installTimeKey = TrackingManager.KEY_INSTALL_TIME
                if (preferences.getLong(installTimeKey, 0L) != 0L) {
                    manager.setFirstLoginTracked(true)
                    val userId = manager.getCurrentUserId() ?: ""
                    // hours since install, rounded to two decimals
                    val hours = ((System.currentTimeMillis() - manager.preferences.getLong(installTimeKey, 0L)) / 3600000f * 100)
                            .toDouble().roundToLong() / 100f

                    manager.firebaseTracker.trackFirstLogin(hours, userId)
                    manager.facebookTracker.trackFirstLogin(hours, userId)
                    manager.appsFlyerTracker.trackFirstLogin(hours, userId)
                    manager.branchTracker.trackFirstLogin(hours, userId)
                    manager.adjustTracker.trackFirstLogin(hours, userId)
                    manager.amplitudeTracker.trackFirstLogin(hours, userId)
                }
            }

            // A close event goes out on the activity bus before the next screens open.
            ActivityEventBus.subject.onNext(CloseActivitiesEvent())
            linker.startActivityWithAnimation(this, Intent(this, CplActivity::class.java),
                    R.anim.anim_window_right_open_in,
                    R.anim.anim_window_right_open_out)
            linker.openMain(this)
            finish()
        } else {
            // The welcome toast fills the localized title with the stored nickname.
            val welcomeMessage = String.format(getResourceByLanguage().getString(R.string.activity_welcome_title),
                    appConfig.nickname)
            showToast(this, 1, welcomeMessage)

            var hasHandled = false
            // Only this source page leads to the course URL. When the screen is not the task root,
            // a close event is sent first. The early return skips the More screen.
            if (fromPageName == "page_dynamic_link/vClass") {
                if (!isTaskRoot) {
                    ActivityEventBus.subject.onNext(CloseActivitiesEvent())
                }
                linker.openUrl(this, "https://courses.example/courses/toeic_exam/lecture/Z2E3L6/announcements")
                finish()
                hasHandled = true
            }
            if (hasHandled) {
                return
            }
            // Both branches open the More screen. Only a screen that is not the task root sends
            // the close event first.
            if (isTaskRoot) {
                linker.linkToMore(applicationContext)
            } else {
                ActivityEventBus.subject.onNext(CloseActivitiesEvent())
                linker.linkToMore(applicationContext)
            }
            finish()
        }
    }

    /**
     * Records which panel is showing; onBackPressed and processBackEvent branch on it.
     */
    enum class AuthModePage {
        WELCOME,
        REGISTER,
        LOGIN
    }

    /**
     * Records which control asked to go back, so that back leads to the right place for the
     * current panel.
     */
    enum class BackBase {
        FROM_CANCEL_BTN,
        FROM_BACK_ICON
    }

    /**
     * Switches to the email login panel. It clears both fields and hides both error labels, so the
     * text watchers stay idle until the next submit.
     */
    fun showLoginMode() {
        authModePage = AuthModePage.LOGIN
        setLightStatusBar(this)
        viewBinding.appBar.setVisible(true)
        viewBinding.llBackground.setVisible(false)
        viewBinding.tvIconClose.setVisible(false)
        viewBinding.llRegisterArea.setVisible(false)
        viewBinding.llLoginArea.setVisible(true)
        viewBinding.llThirdPartyLoginArea.setVisible(true)
        viewBinding.llLine.setVisible(false)
        viewBinding.llLoginNow.setVisible(true)
        viewBinding.btnRegisterWithEmail.setVisible(false)
        viewBinding.llHintLoginNow.setVisible(false)
        viewBinding.tvFastLogin.setVisible(false)
        viewBinding.tvOtherWayFastLogin.setVisible(true)
        viewBinding.tvLogin.setVisible(true)
        viewBinding.tvRegister.setVisible(false)
        viewBinding.etLoginEmail.setText("")
        viewBinding.etLoginPassword.setText("")
        viewBinding.tvLoginEmailError.alpha = 0f
        viewBinding.tvLoginPasswordError.alpha = 0f
    }

    /**
     * Cancel on the welcome panel closes the screen. Cancel on register or login logs a fresh
     * entry to the login page and returns to the welcome panel. The back-icon path closes the
     * screen only from the welcome panel; on the other panels it only tracks the click.
     */
    fun processBackEvent(backBase: BackBase) {
        hideSoftInput(this)
        when (backBase) {
            BackBase.FROM_CANCEL_BTN -> {
                when (authModePage) {
                    AuthModePage.WELCOME -> {
                        trackingManager.trackClick(pageName, "click_cancel")
                        // Only when this is the task root is the More screen opened before the
                        // fade-out finish.
                        if (isTaskRoot) {
                            linker.linkToMore(this)
                        }
                        finishWithFade(this)
                        return
                    }
                    AuthModePage.REGISTER -> {
                        trackingManager.trackClick(pageName, "click_back_register")
                    }
                    AuthModePage.LOGIN -> {
                        trackingManager.trackClick(pageName, "click_back_login")
                    }
                }
                val eventLogger = trackingManager.eventLogger
                val eventObject = JSONObject()
                eventObject.put("page_name", "page_login")
                eventObject.put("page_source", fromPageName)
                eventObject.put("product_name", "vt")
                eventLogger.logEvent("enter_login", eventObject)
                // showWelcomeMode does not set the mode field itself, so it is reset here before
                // the call.
                authModePage = AuthModePage.WELCOME
                showWelcomeMode()
            }
            BackBase.FROM_BACK_ICON -> {
                when (authModePage) {
                    AuthModePage.WELCOME -> {
                        trackingManager.trackClick(pageName, "click_back", "back_press")
                        if (isTaskRoot) {
                            linker.linkToMore(this)
                        }
                        finishWithFade(this)
                    }
                    AuthModePage.REGISTER -> {
                        trackingManager.trackClick(pageName, "click_back_register")
                    }
                    AuthModePage.LOGIN -> {
                        trackingManager.trackClick(pageName, "click_back_login")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is routed by the type the login manager currently holds. For Facebook it goes
        // to the callback manager; for Google it is read only for this request code.
        val loginManager = coreLoginViewModel.loginManager
        when (loginManager.loginType) {
            LoginType.EMAIL_LOGIN, LoginType.EMAIL_REGISTER -> {
                loginManager.emailLogin
            }
            LoginType.FACEBOOK -> {
                loginManager.facebookLogin.callbackManager.onActivityResult(requestCode, resultCode, data)
            }
            LoginType.GOOGLE -> {
                val googleLogin = loginManager.googleLogin
                // result of the Google sign-in screen
                if (requestCode == 101) {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    try {
                        val account = task.getResult(ApiException::class.java)
                        // A missing account signs the client out and reports error -1 with its
                        // shared message.
                        if (account == null) {
                            googleLogin.googleSignInClient?.signOut()
                            googleLogin.notifyError(-1, ErrorStrings.getMessage(-1))
                        } else {
                            // A missing ID token is passed on as an empty string. The request runs
                            // the Google login flow with that token.
                            val token = account.idToken ?: ""
                            googleLogin.startRequest(false) { GoogleLoginFlow(googleLogin, token)() as Disposable }
                        }
                    } catch (e: ApiException) {
                        logTag(googleLogin)
                        logException(e)
                        googleLogin.notifyError(e.statusCode, e.message ?: "")
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Switches to the register panel, logs the entry event and resets the form. Birth is preset,
     * so the birth check passes without opening the picker, while the birth label starts blank.
     * Gender is cleared, so a radio choice is required.
     */
    fun showRegisterMode() {
        val eventLogger = trackingManager.eventLogger
        val eventObject = JSONObject()
        eventObject.put("page_name", "page_login")
        eventObject.put("product_name", "vt")
        eventLogger.logEvent("enter_register", eventObject)
        authModePage = AuthModePage.REGISTER
        setLightStatusBar(this)

        coreLoginViewModel.birth = "1970-01-01"
        coreLoginViewModel.gender = ""

        viewBinding.appBar.setVisible(true)
        viewBinding.llBackground.setVisible(false)
        viewBinding.tvIconClose.setVisible(false)
        viewBinding.llRegisterArea.setVisible(true)
        viewBinding.llLoginArea.setVisible(false)
        viewBinding.llThirdPartyLoginArea.setVisible(false)
        viewBinding.llLine.setVisible(false)
        viewBinding.llLoginNow.setVisible(false)
        viewBinding.tvFastLogin.setVisible(false)
        viewBinding.tvOtherWayFastLogin.setVisible(false)
        viewBinding.tvLogin.setVisible(false)
        viewBinding.tvRegister.setVisible(true)
        viewBinding.etRegisterUserMail.setText("")
        viewBinding.etRegisterUserPassword.setText("")
        viewBinding.etRegisterUserPasswordConfirm.setText("")
        viewBinding.etRegisterUserName.setText("")
        viewBinding.tvRegisterBirth.text = ""
        viewBinding.rgRegisterGender.clearCheck()

        viewBinding.tvRegisterEmailError.alpha = 0f
        viewBinding.tvRegisterPasswordError.alpha = 0f
        viewBinding.tvRegisterNameError.alpha = 0f
        viewBinding.tvRegisterGenderError.alpha = 0f

        // Scrolls to the top and raises the keyboard on the email field, so the form starts at its
        // first input.
        viewBinding.scrollView.scrollTo(0, 0)
        viewBinding.etRegisterUserMail.setKeyboardVisible(true)
    }

    /**
     * Shows the welcome panel with its own system bar colours. The login and register areas are
     * hidden, while the third-party buttons and the register and login-now entries show.
     */
    fun showWelcomeMode() {
        setSystemBarColors(this, -13366937, false, -14942153, false)
        viewBinding.appBar.setVisible(false)
        viewBinding.llBackground.setVisible(true)
        viewBinding.tvIconClose.setVisible(true)
        viewBinding.llRegisterArea.setVisible(false)
        viewBinding.llLoginArea.setVisible(false)
        viewBinding.llThirdPartyLoginArea.setVisible(true)
        viewBinding.llLine.setVisible(true)
        viewBinding.llLoginNow.setVisible(true)
        viewBinding.btnRegisterWithEmail.setVisible(true)
        viewBinding.llHintLoginNow.setVisible(true)
        viewBinding.btnRegisterWithEmail.setVisible(true)
        viewBinding.tvFastLogin.setVisible(true)
        viewBinding.tvOtherWayFastLogin.setVisible(false)
    }

    /**
     * Set from the intent in getIntentExtras and compared in navigateAfterLogin.
     */
    var fromPageName = ""
    /**
     * Starts on the welcome panel; the show methods for login and register update it, and
     * processBackEvent resets it.
     */
    var authModePage = AuthModePage.WELCOME

    /** The LINE sign-in: the SDK's login screen; an answer without a login becomes the LINE view model's message. */
    val lineLoginViewModel: app.linelogin.LineLoginViewModel by viewModels {
        app.linelogin.LineLoginViewModelFactory(this, constant.v5e093c8167a38418(constant.context))
    }
    /**
     * Only a result other than OK reaches the view model's message: the result's data string, or a
     * fixed text when there is none. An OK result does nothing here.
     */
    private val lineLogin = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) lineLoginViewModel.updateMessage(result.data?.dataString ?: "login error but no error message")
    }
    lateinit var coreLoginViewModel: LoadTypes
    lateinit var loginViewModel: LoadTypes
    lateinit var datePickerDialog: DatePickerDialog
    /**
     * Null until the view model posts a result; refreshLoginInfo and the tester dialog callback
     * read it.
     */
    var loginInfo: CoreLoginInfoData? = null
    lateinit var disguiseUsersDialog: DisguiseUsersDialogFragment
    /**
     * Built on first use, after the activity exists, since it takes the activity itself.
     */
    val trackingManager by lazy { TrackingManager(coreManagers, this) }
    /**
     * These getters forward to base members on every read and keep no copies.
     */
    val linker get() = navigator
    val glideImageLoader get() = lazyPresenter
    val coreConstant get() = constant
    val appConfig get() = userInfo
    val authenticationService get() = prefs
}
