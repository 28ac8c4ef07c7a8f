/*
 * Runs the signed-in account screen. It fills the nickname, email, avatar, birthday and gender
 * from cached values, then rewrites them from three view-model states: membership, profile and
 * account deletion. refreshData re-requests membership and profile on create and when the network
 * returns while no membership name is shown. Logout and account deletion go through dialogs built
 * in initDialogs, and a successful deletion ends in the same logout path. viewModel is assigned
 * only in initDialogs, so that must run before refreshData, the observers or the click handlers
 * touch it.
 */
package org.garratra.mvvm.view.account

import app.account.DeleteUserAccountDialog
import app.account.EditPasswordDialog
import analytics2.EventLogger
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import base.BaseBindingActivity
import com.onesignal.OneSignal
import app.ui.dialog.AlertTextDialog
import app.ui.dialog.SimpleStyleDialog
import app.event.bus.ScreenStateEvent
import event.ActivityEventBus
import kotlinx.coroutines.launch
import app.linelogin.LineLoginViewModel
import app.linelogin.LineLoginViewModelFactory
import app.ui2.logError
import org.json.JSONObject
import org.garratra.mvvm.model.data.user.DeleteUserAccountData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityAccountBinding
import app.prefs.CacheStore
import app.result.Result
import app.settings.AppPreferences
import app.settings.NoOpUserIdCallback
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.profile.viewmodel.ProfileViewModel
import app.base.BaseViewModel
import app.user.AuthUserProfileStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

@Suppress("UNCHECKED_CAST")
class AccountActivity : BaseBindingActivity<ActivityAccountBinding>() {

  /**
   * Set only in initDialogs; any read before that throws UninitializedPropertyAccessException.
   */
  private lateinit var viewModel: ProfileViewModel

  /**
   * Holds the gender last resolved by setGender; it is null only until the first call.
   */
  private var gender: CacheStore.Gender? = null
  private lateinit var logoutDialog: SimpleStyleDialog
  private lateinit var deleteUserAccountDialog: DeleteUserAccountDialog
  private lateinit var deleteAccountHintDialog: AlertTextDialog
  private lateinit var editPasswordDialog: EditPasswordDialog
  /**
   * Created lazily on first access, and only read in logout to sign out of the line session.
   */
  private val lineLoginViewModel: LineLoginViewModel by viewModels {
    LineLoginViewModelFactory(
        this,
        constant.v5e093c8167a38418(constant.context)
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // refreshData reads viewModel, so initDialogs must already have assigned it by this point or
    // the lateinit read throws.
    refreshData()
  }

  override fun setPageName() {
    screenName = "page_account"
  }

  override fun isAuthRequired() = true

  override fun setLabels(): Unit = viewBinding.run {
    noteText.text = ContextUtils.getLocalizedResources().getString(R.string.txt_change_nickname)
    captionText.text = ContextUtils.getLocalizedResources().getString(
      R.string.txt_user_info_nickname_hint
    )
    linkText.text = ContextUtils.getLocalizedResources().getString(R.string.txt_edit_profile)
    valueText.text = ContextUtils.getLocalizedResources().getString(R.string.txt_change_password)
    tvLogout.text = ContextUtils.getLocalizedResources().getString(R.string.txt_logout)

    // Overwrites the hint text set a few lines above, so captionText ends up showing the cached
    // nickname.
    captionText.text = contentRepository.nickname
    tvEmail.text = contentRepository.email

    val imageUrl = contentRepository.sharedPreferences.getString(CacheStore.avatarKey, null)
    lazyPresenter.load(imageUrl, ivAvatar)

    // The role row stays hidden until the membership observer receives a non-empty display name.
    setVisible(llRole, false)
    // The flag defaults to false, so the password row is shown whenever the third-party login flag
    // was never stored.
    setVisible(clEditPassword, !contentStore.preferences.getBoolean(AppPreferences.isLoginByThirdParty, false))
  }

  override fun loadProfile() = viewBinding.run {
    val imageUrl = contentRepository.sharedPreferences.getString(CacheStore.avatarKey, null)
    lazyPresenter.load(imageUrl, ivAvatar)

    setNickname(contentRepository.nickname)

    // Any exception from parsing leaves date null, and setBirthday then shows the unknown text
    // instead of a date.
    val date = try {
      CacheStore.birthdayFormat.parse(
          contentRepository.sharedPreferences.getString(
            CacheStore.birthdayKey,
            null
          )
      )
    } catch (e: Exception) {
      null
    }
    setBirthday(this@AccountActivity, birthdayDate = date)

    // The "unknown" default applies only when the key is absent. The !! needs the stored value
    // itself to be non-null.
    setGender(
        this@AccountActivity,
        selectedGender = CacheStore.Gender.fromValue(
            contentRepository.sharedPreferences.getString(
          CacheStore.genderKey,
          "unknown"
            )!!
        )
    )
  }

  override fun observeViewModels() = viewModel.let {
    it.settingsState.value.observe(this) { state ->
      when (state) {
        is Result.LoadingState -> return@observe
        is Result.Success -> {
          // The role row is filled only for a non-empty purchase display name. A null or empty
          // name leaves the row as it was, and no later refresh is scheduled.
          state.data.membershipMidaLiaData.data?.let { response ->
            response.purchaseSummary?.displayName?.let { name ->
              if (name.isEmpty()) return@observe

              viewBinding.footerText.text = name
              setVisible(viewBinding.llRole, true)

              // Runs refreshData 3000 ms later through tvEmail's handler, which asks for
              // membership and profile again.
              viewBinding.tvEmail.postDelayed({
                refreshData()
              }, 3000L)
            }
          }
        }

        else -> {}
      }
    }

    // A successful profile response overrides the cached avatar, nickname, birthday and gender
    // that loadProfile showed.
    it.profileState.value.observe(this) { state ->
      when (state) {
        is Result.LoadingState -> return@observe
        is Result.Success -> {
          val data = state.data
          lazyPresenter.load(data.data.avatarUrl, viewBinding.ivAvatar)

          setNickname(data.data.name)
          setBirthday(this, birthdayString = data.data.birthday)
          setGender(this, gender = data.data.gender)
        }

        else -> {}
      }
    }

    // While the deletion request loads, the spinner is shown. A success whose data reports success
    // logs out. Any other success shows a general error toast, and an error state only dismisses
    // the spinner.
    it.settingsEnabledState.value.observe(this) { state ->
      if (state is Result.LoadingState) {
        deleteDialog()?.show()
      } else if (state is Result.Success) {
        val response = state.data
        val data: DeleteUserAccountData.Data? = response.data
        (deleteDialog())?.dismiss()

        if (data != null && data.success) {
          logout()
        } else {
          ContextUtils.showToastText(
            this, 0,
            ContextUtils.getLocalizedResources().getString(
              R.string.error_message_general_1
            )
          )
        }
      } else if (state is Result.ErrorState) {
        (deleteDialog())?.dismiss()
      }
    }
  }

  /**
   * screenName!! throws unless setPageName has already set screenName before this runs.
   */
  override fun initDialogs() {
    viewModel = ViewModelProvider(
        viewModelStore,
        viewModelFactory,
        defaultViewModelCreationExtras
    )[ProfileViewModel::class.java]

    logoutDialog = SimpleStyleDialog().apply {
      attach(supportFragmentManager, this@AccountActivity.screenName!!, "dialog_logout")
      configure(
          R.string.btn_confirm_logout,
          R.string.txt_logout_description,
          android.R.string.ok,
          android.R.string.cancel,
          null,
          null
      )
    }
    editPasswordDialog = EditPasswordDialog().apply {
      attach(supportFragmentManager, this@AccountActivity.screenName)
    }
    deleteUserAccountDialog = DeleteUserAccountDialog().apply {
      attach(supportFragmentManager, this@AccountActivity.screenName)
    }
    deleteAccountHintDialog = AlertTextDialog().apply {
      attach(supportFragmentManager, this@AccountActivity.screenName!!)
      AlertTextDialog.configure(
          this,
          R.string.txt_delete_account_hint_title,
          R.string.txt_delete_account_hint,
          R.string.txt_delete_account_cancel_text,
          R.string.txt_delete_account_confirm_text,
      )
    }
  }

  override fun bindClickListeners() {
    viewBinding.run {
      tvIconBack.throttleClicksDefault {
        EventLogger.logWithDefaults(
          coreManagers, screenName, "click_back", "button"
        )
        ActivityUtils.finishWithSlideLeft(this@AccountActivity)
      }
      tvIconEdit.throttleClicksDefault {
        EventLogger.logWithDefaults(
          coreManagers, screenName, "click_edit_profile"
        )
        navigator.openUserInfo(this@AccountActivity)
      }
      tvLogout.throttleClicksDefault {
        EventLogger.logWithDefaults(
          coreManagers, screenName, "click_logout"
        )
        logoutDialog.show()
      }
      tvDeleteAccount.throttleClicksDefault {
        deleteUserAccountDialog.show()
      }
    }
    // Maps the stored login type to the analytics account type: "facebook" becomes "fb", while
    // null or any unlisted type, such as "line", becomes "".
    logoutDialog.onConfirm = {
      coreManagers.eventSender.apply {
        val loginType = contentRepository.loginType ?: ""
        val accountType = when (loginType) {
          "google" -> "google"
          "facebook" -> "fb"
          "email" -> "email"
          else -> ""
        }

        val params = JSONObject()
        params.put("page_name", "page_login")
        params.put("account_type", accountType)
        params.put("product_name", "vt")
        logAmplitudeEvent("logout_success", params)
      }
      logout()
    }
    viewBinding.clEditPassword.throttleClicksDefault {
      editPasswordDialog.show()
    }
    // Deletion takes two confirmations: this dialog opens the hint dialog, and only the hint
    // dialog's confirm sends the request.
    deleteUserAccountDialog.onConfirmAction = {
      deleteAccountHintDialog.show()
    }
    deleteAccountHintDialog.onConfirm = {
      viewModel.settingRepo.value.deleteUserAccountRequest.value.apply {
        ensureHandler()
        cancel()
        startRequest(true) { execute() }
      }
    }
  }

  override fun initWindow() {
    super.initWindow()
    ActivityUtils.setLightStatusAndNavBar(this)
  }

  /**
   * Refreshes on reconnect only while the role row is hidden, which means no non-empty membership
   * name has arrived yet.
   */
  override fun onNetworkChanged(enabled: Boolean) {
    if (enabled) {
      if (viewBinding.llRole.visibility != View.VISIBLE) {
        refreshData()
      }
    }
  }

  override fun onBackPressed() {
    EventLogger.logWithDefaults(
      coreManagers, screenName, "click_back", "back_press"
    )
    ActivityUtils.finishWithSlideLeft(this)
  }

  /**
   * Both requests return through observers registered in observeViewModels, not through a return
   * value.
   */
  override fun refreshData() {
    viewModel.settingRepo.value.refreshMembership()
    // Cancelling first drops any earlier profile request, so only the newest response reaches
    // profileState.
    viewModel.userDataState.value.coreAuthRequest.value.apply {
      cancel()
      startRequest(true) { execute() }
    }
  }

  /**
   * The error message reads contentRepository.userId before clear() runs, so it still carries the
   * signed-out user's id.
   */
  private fun logout() {
    // The line logout runs in its view model's scope and is not awaited; the rest of logout
    // carries on at once.
    if (lineLoginViewModel.loggedInState.value) {
      lineLoginViewModel.viewModelScope.launch {
        lineLoginViewModel.logout()
      }
    }

    try {
      OneSignal.removeExternalUserId(NoOpUserIdCallback())
    } catch (e: Exception) {
      e.printStackTrace()
      logError(RuntimeException(
        "removeOneSignalExternalUserId failed, userId: ${contentRepository.userId}"
      ))
    }

    // Clearing happens before the screen-state event and the cache reload, so both run after the
    // stored account data is cleared.
    contentRepository.clear()

    ActivityEventBus.subject.post(ScreenStateEvent(false))

    contentRepository.apply {
      app.mediator.CoreKit.requireInstance().networkCacheStore.loadCaches()
    }
    ActivityUtils.finishWithSlideLeft(this)
  }

  /**
   * A null or whitespace-only nickname, such as "  ", shows the unknown placeholder in the
   * Integer.MIN_VALUE colour int. Any other value is shown as is in color_aaaaaa.
   */
  private fun setNickname(nickname: String?) {
    viewBinding.etNickname.setText(nickname)
    if (nickname == null || nickname.trim().isEmpty()) {
      viewBinding.captionText.text = ContextUtils.getLocalizedResources().getString(R.string.body_user_info_unknown)
      viewBinding.captionText.setTextColor(Integer.MIN_VALUE)
    } else {
      viewBinding.captionText.text = nickname
      viewBinding.captionText.setTextColor(ContextCompat.getColor(this, R.color.color_aaaaaa))
    }
  }

  /**
   * Pressing Enter shows the bottom layout again and hides the nickname editor; the key still
   * passes to super.
   */
  override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_ENTER) {
      viewBinding.bottomLayout.visibility = View.VISIBLE
      setVisible(viewBinding.etNickname, false)
    }
    return super.onKeyUp(keyCode, event)
  }

  companion object {
    @JvmStatic
    fun setGender(
      view: AccountActivity,
      gender: String? = null,
      selectedGender: CacheStore.Gender? = null,
    ) {
      // An explicit selectedGender wins; otherwise the string match is exact and case-sensitive,
      // so "female" maps to Female while "Female" or null maps to Unknown.
      view.gender = selectedGender ?: when (gender) {
        "male" -> CacheStore.Gender.Male
        "female" -> CacheStore.Gender.Female
        "other" -> CacheStore.Gender.Other
        else -> CacheStore.Gender.Unknown
      }
      when (view.gender) {
        CacheStore.Gender.Female -> {
          view.viewBinding.hintText.text = ContextUtils.getLocalizedResources().getString(R.string.body_user_info_female)
        }
        CacheStore.Gender.Male -> {
          view.viewBinding.hintText.text = ContextUtils.getLocalizedResources().getString(R.string.body_user_info_male)
        }
        CacheStore.Gender.Other -> {
          view.viewBinding.hintText.text = ContextUtils.getLocalizedResources().getString(R.string.body_user_info_others)
        }
        else -> {
          view.viewBinding.hintText.text =
            ContextUtils.getLocalizedResources().getString(R.string.body_user_info_unknown)
        }
      }

      view.viewBinding.hintText.setTextColor(
        view.gender?.run { ContextCompat.getColor(view, R.color.color_aaaaaa) } ?: Integer.MIN_VALUE
      )
    }

    /**
     * A Date argument is used directly; otherwise the string is parsed as yyyy-MM-dd.
     * SimpleDateFormat is lenient by default, so "1990-13-01" rolls over to January 1991. A null
     * or unparsable string throws, and that is caught as no date.
     */
    @JvmStatic
    fun setBirthday(view: AccountActivity, birthdayString: String? = null, birthdayDate: Date? = null) {
      (birthdayDate ?: try {
        SimpleDateFormat("yyyy-MM-dd").parse(birthdayString)
      } catch (e: Exception) {
        null
      })?.let {
        // The date is displayed in the pattern held by R.string.date_format, which can differ from
        // the yyyy-MM-dd input pattern.
        view.viewBinding.birthdayText.text = SimpleDateFormat(view.getString(R.string.date_format)).format(it)
        view.viewBinding.birthdayText.setTextColor(ContextCompat.getColor(view, R.color.color_aaaaaa))
      } ?: apply {
        view.viewBinding.birthdayText.text = ContextUtils.getLocalizedResources().getString(R.string.body_user_info_unknown)
        view.viewBinding.birthdayText.setTextColor(Integer.MIN_VALUE)
      }
    }
  }

  /** The spinner shown while the account's deletion is asked for. */
  private fun deleteDialog(): dialog2.LoadingDialog? = loadingDialog
}

/** The signed-in account's profile, asked again with each token the request gets. */
private fun AuthUserProfileStore.execute(): Disposable = asFlowable()
  .flatMap { BaseViewModel.getApiService().authApi.getUserProfile(BaseViewModel.getConstants().path, BaseViewModel.createParams(it)) }
  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
  .subscribe({ notifySuccess(it) }, { handleThrowable(it, false) })
