/*
 * Settings screen that shows and edits playback, content-language and dictionary options, plus an
 * optional link to the Dalsarex app. initViewModel creates the ViewModel, both language dialogs,
 * the DalsarexCenter and the post dialog. bindLabels and setupClickListeners read those lateinit
 * fields, so initViewModel must run before them. Dalsarex connection state lives in shared
 * preferences, and every change goes through dalsarexCenter.onConnectionChanged, which rebuilds
 * the Dalsarex section from the stored values. The connect flow finishes in onActivityResult with
 * request code 100, which saves the token and the connected flag.
 */
package org.garratra.mvvm.view

import base.AccountManager2
import analytics2.EventLogger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingActivity
import app.util.ErrorCallback
import app.dalsarex.dialog.DalsarexPostDialog
import app.dialog.language.SelectContentLanguageDialog
import app.dialog.language.SelectDictionaryModeDialog
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivitySettingBinding
import app.settings.AppPreferences
import app.settings2.SettingsViewModel
import app.deeplink.DalsarexCenter
import app.ui2.ActivityUtils
import logging.debugLog
import app.ui2.isPackageInstalled
import app.ui2.setVisible
import app.ui2.ContextUtils.showToast
import app.ui2.throttleClicks

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {
    // ViewModel
    private lateinit var viewModel: SettingsViewModel

    // Dialogs
    private lateinit var selectContentLanguageDialog: SelectContentLanguageDialog
    private lateinit var selectDictionaryModeDialog: SelectDictionaryModeDialog

    // Dalsarex
    private lateinit var dalsarexCenter: DalsarexCenter
    private lateinit var dalsarexPostDialog: DalsarexPostDialog

    /**
     * Title taps counted within one burst; the handler sets it back to 0 once 400 ms pass with no
     * tap.
     */
    private var tapCount = 0
    /**
     * Holds only the delayed reset of tapCount; each tap clears all of its pending callbacks
     * before posting a new one.
     */
    private val handler = Handler()

    override fun bindLabels() {
        binding.tvTitle.text = localizedResources.getString(R.string.setting_applog_label)
        binding.eighthLabelText.text = localizedResources.getString(R.string.setting_version_label)
        binding.secondLabelText.text = localizedResources.getString(R.string.setting_play_word_label)
        binding.firstTitleText.text = localizedResources.getString(R.string.setting_clipboard_label)
        binding.fourthLabelText.text = localizedResources.getString(R.string.setting_content_language_label)
        binding.fifthLabelText.text = localizedResources.getString(R.string.setting_dictionary_language_label)

        // When the key has never been written, auto pronunciation counts as on.
        val autoPlay = (contentStore as AppPreferences).preferences.getBoolean(
            AppPreferences.autoPronunciationWhenSearchText, true
        )
        binding.firstSwitch.isChecked = autoPlay

        // Reads dalsarexCenter, so initViewModel must already have run.
        updateDalsarexContainer()
    }

    override fun setupClickListeners() {
        // Back button
        binding.tvBack.throttleClicks {
            EventLogger.logWithDefaults(eventTracker, screenName, "click_back", "button")
            // When no other activity of this task sits below this one, the main screen is opened
            // first, so finishing does not leave the task empty.
            if (isTaskRoot) {
                navigator.openMain(this)
            }
            ActivityUtils.finishWithSlideLeft(this)
        }

        // Content Language
        binding.llContentLanguage.throttleClicks {
            EventLogger.logWithDefaults(eventTracker, screenName, "click_content_language")
            selectContentLanguageDialog.show()
        }

        // Dictionary Language
        binding.llDictionaryMode.throttleClicks {
            EventLogger.logWithDefaults(eventTracker, screenName, "click_dictionary_language")
            selectDictionaryModeDialog.showFragment()
        }

        // Auto Pronunciation Toggle
        binding.llAutoPronunciation.throttleClicks {
            // The whole row is the tap target, so the switch is flipped here by hand; commit
            // writes the preference synchronously before the event is logged.
            val isChecked = !binding.firstSwitch.isChecked
            binding.firstSwitch.isChecked = isChecked
            val editor = (contentStore as AppPreferences).preferences.edit()
            editor.putBoolean(AppPreferences.autoPronunciationWhenSearchText, isChecked)
            editor.commit()
            EventLogger.logWithDefaults(eventTracker, screenName, "click_automate_pronunciation", "$isChecked")
        }

        // Dalsarex Toggle
        binding.llConnectDalsarex.throttleClicks {
            // The switch flips before the check, so the new state decides the branch. Turning it
            // on only starts connect(); turning it off clears the stored flag and fires the
            // callback, which redraws the section from that stored false.
            binding.secondSwitch.isChecked = !binding.secondSwitch.isChecked
            if (binding.secondSwitch.isChecked) {
                dalsarexCenter.connect()
            } else {
                val center = dalsarexCenter
                val editor = center.prefs.preferences.edit()
                editor.putBoolean(AppPreferences.dalsarexConnected, false)
                editor.commit()
                center.onConnectionChanged?.invoke(false)
            }
        }

        // Dalsarex Post Dialog
        binding.llDalsarexTime.throttleClicks {
            // Taps do nothing while disconnected; with zero stored learning time a toast is shown
            // instead of the post dialog.
            if (dalsarexCenter.prefs.isDalsarexConnected) {
                if ((contentStore as AppPreferences).dalsarexLearningTime == 0) {
                    showToast(this, 0, localizedResources.getString(R.string.dalsarex_no_study_record_toast))
                } else {
                    dalsarexPostDialog.show()
                }
            }
        }

        // Dalsarex Connection Result
        dalsarexCenter.onConnectionChanged = {
            updateDalsarexContainer()
        }

        // Post Success
        dalsarexPostDialog.onPostSuccess = {
            updateDalsarexContainer()
        }

        // Tester Mode, opened by tapping the title 30 times in quick succession (no click throttling)
        binding.tvTitle.throttleClicks(0L) {
            // Clearing every pending callback cancels the previous reset, so the counter survives
            // as long as each tap comes within 400 ms of the last one.
            handler.removeCallbacksAndMessages(null)
            // Resets the tap count once the taps pause
            handler.postDelayed({ tapCount = 0 }, 400)
            // Pre-increment, so the 30th tap unlocks the mode; every further tap in the same burst
            // reports and writes again.
            if (++tapCount >= 30) {
                val detail = "User(${contentRepository.getId()},${contentRepository.name}) opened tester mode"
                val error = RuntimeException(detail)
                // The exception is only reported, never thrown, and carries the user's id and
                // name.
                ErrorCallback.getInstance().report(error)
                val editor = (contentStore as AppPreferences).preferences.edit()
                editor.putBoolean(AppPreferences.isTesterMode, true)
                editor.commit()
                showToast(this, 0, "TestMode has launched")
            }
        }
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(
            viewModelStore, viewModelFactory, defaultViewModelCreationExtras
        )[SettingsViewModel::class.java]

        selectContentLanguageDialog = SelectContentLanguageDialog().apply {
            // screenName!! throws if initScreenName has not set it before this runs.
            attach(supportFragmentManager, this@SettingActivity.screenName!!)
        }

        selectDictionaryModeDialog = SelectDictionaryModeDialog().apply {
            setupHost(supportFragmentManager, this@SettingActivity.screenName!!)
        }

        dalsarexCenter = DalsarexCenter(this)

        dalsarexPostDialog = DalsarexPostDialog().apply {
            attach(supportFragmentManager, this@SettingActivity.screenName!!)
            // The dialog gets the same DalsarexCenter instance, so both work on the same
            // preferences and callback.
            this.dalsarexCenter = this@SettingActivity.dalsarexCenter
        }
    }

    override fun observeViewModel() {
        viewModel.languageLiveData.observe(this) {
            binding.thirdTitleText.text = it
        }
        // Each observed value is shown as-is; refreshContentLanguage sets this LiveData twice in a
        // row.
        viewModel.dictionaryModeLiveData.observe(this) {
            binding.fifthTitleText.text = it
            // Each dictionary mode change also refreshes the Dalsarex section.
            updateDalsarexContainer()
        }
    }

    override fun initScreenName() {
        screenName = "page_setting"
    }

    override fun showsBackNavigation(): Boolean {
        return true
    }

    override fun onBackPressed() {
        EventLogger.logWithDefaults(eventTracker, screenName, "click_back", "back_press")
        if (isTaskRoot) {
            navigator.openMain(this)
        }
        ActivityUtils.finishWithSlideLeft(this)
    }

    override fun setupSystemBars() {
        super.setupSystemBars()
        ActivityUtils.setLightStatusAndNavBar(this)
    }

    private fun updateDalsarexContainer() {
        // The section is shown only when the Dalsarex app is installed and the user is logged in.
        binding.llAreaDalsaRex.setVisible(
            dalsarexCenter.context.isPackageInstalled("jp.dalsarex.android.app")
                    && dalsarexCenter.user.isLoggedIn()
        )
        // Labels are dimmed to 0.2 opacity while the account is not connected.
        val containerAlpha = if (dalsarexCenter.prefs.isDalsarexConnected) 1.0f else 0.2f
        binding.seventhLabelText.alpha = containerAlpha
        binding.sixthLabelText.alpha = containerAlpha
        val time = dalsarexCenter.prefs.dalsarexLearningTime
        // Integer division splits the stored value into whole hours and leftover minutes; for 5400
        // that gives hours 1 and minutes (5400 - 3600) / 60 = 30, and leftover seconds are
        // dropped.
        val hours = time / 3600
        val minutes = (time - 3600 * hours) / 60
        // getQuantityString picks the plural form for the count and also formats the count into
        // the text.
        val spentHours = localizedResources.getQuantityString(
            R.plurals.dalsarex_spent_hours, hours, hours
        )
        val spentMinutes = localizedResources.getQuantityString(
            R.plurals.dalsarex_spent_minutes, minutes, minutes
        )
        // The two plural strings are joined with no separator.
        binding.seventhLabelText.text = spentHours + spentMinutes
        // The switch always ends up matching the stored flag, which overrides any manual flip that
        // has not been stored.
        binding.secondSwitch.isChecked = dalsarexCenter.prefs.isDalsarexConnected
    }

    /**
     * Handles a result from Dalsarex app
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val center = dalsarexCenter
        // Only request code 100 is handled; other results stop after the super call.
        if (requestCode == 100) {
            val dalsarexPrefs = center.prefs
            // The connected flag is set to true for any RESULT_OK, whether or not a token was
            // saved below.
            if (resultCode == RESULT_OK) {
                debugLog(center)
                val context = center.context
                // Stores the access token of a successful Dalsarex authentication
                if (data != null) {
                    val applicationContext = context.applicationContext
                    val uri = Uri.parse("https://external-api.dalsarex.jp")
                    // The file name is built from the URI host, giving
                    // "Certification:external-api.dalsarex.jp".
                    val pref = applicationContext.getSharedPreferences(
                        "Certification:" + uri.host, Context.MODE_PRIVATE
                    )
                    val authResult = data.getStringExtra("sp_auth_result_code")
                    // A missing result code becomes an empty string, so only an exact
                    // AUTHENTICATED match stores the token.
                    if ("AUTHENTICATED" == (authResult ?: "")) {
                        val tokenEditor = pref.edit()
                        if (tokenEditor != null) {
                            tokenEditor.putString("access_token", data.getStringExtra("sp_auth_access_token"))
                            // apply writes asynchronously, unlike the commit calls used for the
                            // connected flag.
                            tokenEditor.apply()
                        }
                    }
                }
                val editor = dalsarexPrefs.preferences.edit()
                editor.putBoolean(AppPreferences.dalsarexConnected, true)
                editor.commit()
                center.onConnectionChanged?.invoke(true)
                EventLogger.logWithDefaults(center.eventTracker, "dalsarex", "connect_account_success")
            } else {
                // Any result other than RESULT_OK, including a cancel, clears the connected flag.
                debugLog(center)
                val editor = dalsarexPrefs.preferences.edit()
                editor.putBoolean(AppPreferences.dalsarexConnected, false)
                editor.commit()
                center.onConnectionChanged?.invoke(false)
                EventLogger.logWithDefaults(center.eventTracker, "dalsarex", "connect_account_failed")
            }
        }
    }

    override fun refreshContentLanguage() {
        // The new language is first passed to AccountManager2, and the displayed dictionary name
        // is chosen from its flags after that. The raw language briefly becomes the LiveData value
        // before the name replaces it.
        val newContentLanguage = contentRepository.language
        AccountManager2.getInstance().setLanguage(newContentLanguage)
        viewModel.dictionaryModeLiveData.value = newContentLanguage
        val default = AccountManager2.getInstance().isDictionaryDefault()
        val dict = viewModel.dictionaryModeNames
        // Default picks entry 1, alternate picks entry 2, and anything else picks entry 0, so
        // dictionaryModeNames needs at least three entries.
        viewModel.dictionaryModeLiveData.value = when {
            default -> dict[1]
            AccountManager2.getInstance().isDictionaryAlt() -> dict[2]
            else -> dict[0]
        }
    }

    override fun refreshDictionaryMode() {
        // The same pattern with the roles swapped: the dictionary mode goes to AccountManager2
        // first, and its flags then choose the language name.
        val newDict = contentRepository.dictionaryMode
        AccountManager2.getInstance().setDictionaryMode(newDict)
        val fixed = AccountManager2.getInstance().isTraditionalChinese()
        val names = viewModel.languageNames
        // Traditional Chinese picks entry 0, Japanese picks entry 2, and anything else picks entry
        // 1 of languageNames.
        viewModel.languageLiveData.value = when {
            fixed -> names[0]
            AccountManager2.getInstance().isJapanese() -> names[2]
            else -> names[1]
        }
        // The section is redrawn after a dictionary change, just as the dictionaryModeLiveData
        // observer does.
        updateDalsarexContainer()
    }
}
