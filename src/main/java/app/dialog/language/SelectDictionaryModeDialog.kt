/*
 * Lets the user pick one of three dictionary languages, each tied to a locale code, and saves the
 * choice to settings through the shared FeedbackController view model. Every click goes through
 * selectLanguage. If the language is already selected, it closes the dialog. While qcKit reports
 * loading, it defers the choice. Otherwise it writes to settings and closes. The optionsState
 * observer shows loading, success and error states in networkContentView. onShow hides the row of
 * the language that qcKit marks hidden.
 */
package app.dialog.language

import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import app.actions.DelayedSelection
import app.base.DialogSize
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.feedback.FeedbackController
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogSelectDictionaryModeBinding
import app.result.Result
import ui.base.BaseDialogFragment

class SelectDictionaryModeDialog : BaseDialogFragment<DialogSelectDictionaryModeBinding>() {

    /**
     * Built without a Looper, so it posts to the looper of the thread that creates the dialog. It
     * carries the DelayedSelection that selectLanguage schedules.
     */
    val handler = Handler()

    override val cornerRadius = 16f

    override val isFullScreen = false

    override val dialogSize = DialogSize.MatchParent

    lateinit var userViewModel: FeedbackController

    override fun onDismiss() { }

    override fun setupViewModel() {
        // Scoped to the host activity rather than the dialog, so the FeedbackController instance
        // is shared across that activity and outlives this dialog.
        userViewModel = ViewModelProvider(hostActivity!!, viewModelFactory)[FeedbackController::class.java]
    }

    override fun setupListeners() {
        viewBinding.llEnZh.throttleClicksDefault {
            eventLogger.log(analyticsCategory, analyticsScreen, "click_zh")
            selectLanguage("zhTW")
        }

        viewBinding.llEnJa.throttleClicksDefault {
            eventLogger.log(analyticsCategory, analyticsScreen, "click_ja")
            selectLanguage("jaJP")
        }

        viewBinding.llEn.throttleClicksDefault {
            eventLogger.log(analyticsCategory, analyticsScreen, "click_en")
            selectLanguage("enUS")
        }
    }

    /**
     * There are three paths. If the code matches qcKit.selectedLanguage, it dismisses without
     * writing. While qcKit is loading, it shows the spinner and posts a DelayedSelection to run
     * 480 ms later. Otherwise it writes the code as dictionaryLanguage and closes.
     */
    fun selectLanguage(value: String) {
        eventLogger.log(analyticsCategory, analyticsScreen, "click $value")
        if (qcKit.selectedLanguage == value) {
            dismiss()
            return
        }
        if (qcKit.isLoading) {
            viewBinding.networkContentView.showLoading(null)
            // The dialog stays open behind the loading view while the runnable is pending, and the
            // chosen code travels with it.
            handler.postDelayed(DelayedSelection(this, value), 480)
        } else {
            userViewModel.repository.settingsUpdater.update(dictionaryLanguage = value)
            dismiss()
        }
    }

    override fun setupObservers() {
        // Observed with the host activity as lifecycle owner, so updates keep arriving while that
        // activity is started, not only while this dialog is visible.
        userViewModel.optionsState.observe(hostActivity!!) {
            when (it) {
                is Result.Success -> {
                    viewBinding.networkContentView.showContent()
                    dismiss()
                }
                is Result.ErrorState -> {
                    // On error the content view comes back so the user can choose again, and the
                    // dialog stays open.
                    viewBinding.networkContentView.showContent()
                    showToast(it.message)
                }
                is Result.LoadingState -> {
                    viewBinding.networkContentView.showLoading(null)
                }
            }
        }
    }

    override fun setupViews() {
        viewBinding.networkContentView.setCustomView(viewBinding.llContent)
        viewBinding.networkContentView.showContent()
        // Labels are read from the localized dictionary_mode array, which must hold at least three
        // items or the indexing throws.
        viewBinding.labelThree.text = ContextUtils.localizedResources().getStringArray(R.array.dictionary_mode)[1]
        viewBinding.labelOne.text = ContextUtils.localizedResources().getStringArray(R.array.dictionary_mode)[0]
        viewBinding.labelTwo.text = ContextUtils.localizedResources().getStringArray(R.array.dictionary_mode)[2]
    }

    override fun setupAnalytics() {
        this.analyticsScreen = "dialog_select_dictionary_language"
    }

    override fun onShow() {
        eventLogger.log(analyticsCategory, analyticsScreen, "show")

        // The Japanese flag is checked first, so when both hidden flags are set only the Japanese
        // row is hidden and Chinese stays visible.
        if (qcKit.isJapaneseHidden) {
            viewBinding.llEnZh.setVisible(true)
            viewBinding.llEn.setVisible(true)
            viewBinding.llEnJa.setVisible(false)
        } else if (qcKit.isChineseHidden) {
            viewBinding.llEnZh.setVisible(false)
            viewBinding.llEn.setVisible(true)
            viewBinding.llEnJa.setVisible(true)
        } else {
            viewBinding.llEnZh.setVisible(true)
            viewBinding.llEn.setVisible(true)
            viewBinding.llEnJa.setVisible(true)
        }
    }
}
